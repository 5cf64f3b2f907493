/*
 * Holds string constants for a payment gateway flow: callback URLs, channel, industry type,
 * website and merchant id values for a live setup and a test setup, plus two URL templates on the
 * app's backend for checksum generation and transaction status.
 */
package com.tornevo.core.utils;

public interface Const {
    // API
    String API_CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";
    String API_CHANNELID = "WAP";
    String API_INDUSTRYTYPE_ID = "Retail";
    /**
     * Meant for String.format: this template takes the server type, and the status template below
     * takes merchant id, order id and server type, in that order.
     */
    String API_GET_CHECKSUM_FOR_PAYTM = "https://api.courses.example/Paytm/generateChecksum.php?SERVER=%s";
    String API_FINAL_TRANSACTION_FOR_PAYTM = "https://api.courses.example/Paytm/TxnStatus.php?MID=%s&ORDERID=%s&SERVER=%s";
    String API_SERVER_TYPE = "LIVE";
    String API_PAYTM_MID = "PAYTM_MID_PLACEHOLDER";
    String API_PAYTM_WEBSITE = "DEFAULT";

    // Test account
    String CALLBACK_URL = "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp";
    String CHANNEL_ID = "WAP";
    String INDUSTRY_TYPE_ID = "Retail102";
    String WEBSITE = "WEBSTAGING";
    String M_ID = "TEST_MID_PLACEHOLDER";

    //Production account
    String CHANNELID = "WAP";
    String INDUSTRYTYPE_ID = "Retail";
    String SERVER_TYPE = "LIVE";
    String PAYTM_MID = "PAYTM_MID_PLACEHOLDER";
    String PAYTM_WEBSITE = "DEFAULT";

    String CALLBACKURL = "https://securegw.paytm.in/" + "theia/paytmCallback?ORDER_ID=";
}
