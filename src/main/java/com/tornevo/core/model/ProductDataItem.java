package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A store product. sizes and colors are comma separated lists. For an order the same class
 * carries the chosen size and colour, the line total as price and the quantity as status.
 */
public class ProductDataItem implements Serializable {
    /**
     * Prices, sizes and colours are kept as sent. Nothing here parses or checks them.
     */
    private String id;
    private String title;
    private String image;
    private String demoPdf;
    private String description;
    /**
     * For an order, setPrice replaces this with the line total, so the shop price is lost on that
     * instance.
     */
    private String price;
    private String priceWithoutShipping;
    private String shippingPrice;
    private String sizes;
    private String colors;
    /**
     * For an order this holds the quantity, not a status, and setStatus writes it.
     */
    private String status;

    public String getId() {
        return id;
    }

    /**
     * Only id, price, sizes, colors and status have setters; the rest come only from the reply.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
