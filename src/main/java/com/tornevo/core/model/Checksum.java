package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of generateChecksum.php: the Paytm checksum signed for one order.
 */
public class Checksum {
    /**
     * The names must match the uppercase keys of the reply exactly, or the field stays null.
     */
    @SerializedName("CHECKSUMHASH")
    private String checksumHash;
    @SerializedName("ORDER_ID")
    private String orderId;

    public String getChecksumHash() {
        return checksumHash;
    }

    public String getOrderId() {
        return orderId;
    }
}
