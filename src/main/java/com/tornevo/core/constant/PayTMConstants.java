/*
 * Collects fixed payment gateway settings as public string constants, so code that builds a
 * payment request reads them from one place.
 */
package com.tornevo.core.constant;

public class PayTMConstants {

    public static final String PAYTM_MERCHANT_ID = "YOUR_PAYTM_MERCHANT_ID";

    public static final String PAYTM_WEBSITE = "WEBSTAGING";

    public static final String PAYTM_CALLBACK_URL = "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp";


    public static final String PAYTM_INDUSTRY_TYPE_ID = "Retail102";

    public static final String PAYTM_CHANNEL_ID = "WAP";

}
