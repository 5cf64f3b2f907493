/*
 * Shows one product passed in the "data" argument and lets the user choose a color, a size and a
 * quantity from 1 to 10 before buying. Size and color options come from comma-separated strings on
 * the product. The quantity spinner drives updateTotal, which recomputes the total price shown,
 * while the size and color spinners only record their current choice in fields. The buy button
 * packs those choices, the total and the quantity into a new ProductDataItem. It then swaps in
 * ProductCheckoutFragment with that item and the original product.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import timber.log.Timber;

public class ProductInfoFragment extends CustomFragment {

    /**
     * Set in onAttach and cleared in onDetach; onCreateView, the spinner adapters and Glide all
     * rely on it, so they may only run while the fragment is attached.
     */
    private Context context;
    private ProductDataItem product;
    private ImageView imageView;
    private TextView title, desc , price , total , quantityChange , shippingPrice;
    private Spinner color , size , quantity;
    private Button buy;
    private StringTokenizer stringTokenizer;
    private List<String> sizeList , colorList , quantityList;
    private ArrayAdapter colorAdapter , sizeAdapter , quantityAdapter;
    private String totalText  = "Total Price - " + "Rs. ";
    /**
     * Chosen quantity as the spinner's text; it starts at "1" to match the first spinner entry and
     * is sent in the order's status field.
     */
    private String totalQuantity = "1";
    private String selectedColor,selectedSize;
    /**
     * Total for the chosen quantity as a string; it starts as the product's price and is rewritten
     * by updateTotal.
     */
    private String totalPrice;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_product_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The product must arrive as the "data" argument; the cast fails if another type is stored
        // there.
        product = (ProductDataItem) getArguments().get("data");

        imageView = view.findViewById(R.id.productImage);
        title = view.findViewById(R.id.productName);
        desc = view.findViewById(R.id.productDesc);
        color = view.findViewById(R.id.productColor);
        size = view.findViewById(R.id.productSize);
        total = view.findViewById(R.id.productTotal);
        quantity = view.findViewById(R.id.productQuantity);
        quantityChange = view.findViewById(R.id.quantityChange);
        price = view.findViewById(R.id.productPrice);
        buy = view.findViewById(R.id.buyBtn);
        shippingPrice = view.findViewById(R.id.shippingPrice);

          sizeList = new ArrayList<>();
          colorList = new ArrayList<>();
          quantityList = new ArrayList<>();

        for(int i=1 ; i<=10 ; i++){
            quantityList.add(String.valueOf(i));
        }

        // StringTokenizer skips empty tokens between commas, so "S, M,,L" yields S, M and L after
        // the trim.
        stringTokenizer = new StringTokenizer(product.getSizes(), ",");
        while (stringTokenizer.hasMoreTokens()){
            sizeList.add(stringTokenizer.nextToken().trim());
        }

        stringTokenizer = new StringTokenizer(product.getColors(), ",");
        while (stringTokenizer.hasMoreTokens()){
            colorList.add(stringTokenizer.nextToken().trim());
        }

         // Each spinner shows its list in the order parsed, and the first entry is selected by
         // default.
         colorAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, colorList);
         sizeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, sizeList);
         quantityAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, quantityList);

        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        size.setAdapter(sizeAdapter);
        color.setAdapter(colorAdapter);
        quantity.setAdapter(quantityAdapter);

        Glide.with(context).load(product.getImage()).into(imageView);
        title.setText(product.getTitle());
        desc.setText(product.getDescription());
        // Descriptions longer than 200 characters are passed to AppUtil.makeTextViewResizable with
        // 3 and the view-full-description label.
        if (desc.length() > 200) AppUtil.makeTextViewResizable(desc, 3, getString(R.string.view_full_description), true);
        totalPrice = product.getPrice();
        // Price and shipping are shown as the product gives them, while the total starts at
        // getPrice(), the value that updateTotal multiplies.
        price.setText(String.format("%s %s", getLifecycleActivity().getResources().getString(R.string.rs), product.getPriceWithoutShipping()));
        shippingPrice.setText(String.format("%s %s", getLifecycleActivity().getResources().getString(R.string.rs), product.getShippingPrice()));
        total.setText(String.format("%s %s", getLifecycleActivity().getResources().getString(R.string.rs), totalPrice ));

        // A Spinner also reports its initial selection once laid out, so updateTotal runs for
        // quantity 1 without any user input.
        quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Timber.e("onItemSelected: %s", adapterView.getSelectedItem());
                totalQuantity = String.valueOf(adapterView.getSelectedItem());
                updateTotal(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // The size and color listeners only record the text of the chosen entry; if a list is
        // empty no selection is reported and the field stays null.
        size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSize = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedColor = String.valueOf(adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Builds the order as a fresh ProductDataItem: colors and sizes hold the single chosen
        // values, price holds the computed total and status holds the quantity. For example, a
        // price of "250" with quantity 2 sends price "500" and status "2".
        buy.setOnClickListener(view1 -> {
            ProductDataItem productDataItem = new ProductDataItem();
            ProductCheckoutFragment productCheckoutFragment = new ProductCheckoutFragment();
            Bundle bundle = new Bundle();
            productDataItem.setColors(selectedColor);
            productDataItem.setSizes(selectedSize);
            productDataItem.setPrice(totalPrice);
            productDataItem.setId(product.getId());
            productDataItem.setStatus(totalQuantity);
            bundle.putSerializable("order",productDataItem);
            // The untouched product travels alongside the order under "originalProduct", so the
            // checkout screen gets both.
            bundle.putSerializable("originalProduct",product);
            productCheckoutFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the swap run even after the activity has saved its
            // state, at the cost that the change may be lost if the activity is restored.
            getLifecycleActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame ,productCheckoutFragment).commitAllowingStateLoss();
        });

    }

    /**
     * Sets the quantity label, then multiplies the product's price by the quantity. Both must be
     * plain integer strings: Integer.parseInt throws on "250.00", and a product above
     * Integer.MAX_VALUE wraps around. For example, "250" times "3" gives "750".
     */
    private void updateTotal(Object selectedItem) {

        quantityChange.setText(String.valueOf(selectedItem));
        totalPrice = String.valueOf(Integer.parseInt(product.getPrice()) * Integer.parseInt(String.valueOf(selectedItem)));
        total.setText(String.format("%s %s", getLifecycleActivity().getResources().getString(R.string.rs), totalPrice));
    }


}
