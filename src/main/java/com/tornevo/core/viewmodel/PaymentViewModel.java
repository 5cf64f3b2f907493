package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.constant.PayTMConstants;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Coupons and the Paytm payment of an item. A coupon is applied only as the server's coupon check
 * returns it, and lowers the price until resetDiscountModel. A purchase counts only when the
 * server lists the item among the user's purchases after the payment is handed to it.
 */
public class PaymentViewModel extends CustomViewModel {

    /** The code of the applied coupon, kept where the order reads it and sent with a Razorpay order. */
    private static final String APPLIED_COUPON_CODE = "APPLIED_COUPON_CODE";

    /**
     * The coupon as last returned by the server; null while none is applied. It lowers
     * getTransactionPrice and blocks entering another coupon.
     */
    private DiscountModel discountModel;

    public PaymentViewModel(Application application) {
        super(application);
    }

    /**
     * A coupon may be entered while none is applied.
     */
    public boolean isDiscountEnabled() {
        return discountModel == null;
    }

    /**
     * Clears the saved code as well, so a later createRazorPayOrder sends no coupon.
     */
    public void resetDiscountModel() {
        discountModel = null;
        getSharedPreferences().edit().remove(APPLIED_COUPON_CODE).apply();
    }

    /**
     * The amount to pay for a price: less the applied coupon's discount, never below 0, cut to two
     * decimals. The price must be a number.
     */
    public double getTransactionPrice(String price) {
        // A null or non-numeric price throws. Example: "499" less a discount of "100.5" gives
        // 398.5; less "600" gives 0, not -101.
        double amount = Double.parseDouble(price.trim());
        if (discountModel != null && !AppUtil.isNullOrEmpty(discountModel.getDiscount())) {
            try {
                amount -= Double.parseDouble(discountModel.getDiscount().trim());
            } catch (NumberFormatException e) {
                Timber.e("Discount is not a number: %s", discountModel.getDiscount());
            }
        }
        return AppUtil.truncate(Math.max(0, amount));
    }

    /**
     * Checks the coupon for the item with the server, for the signed-in user when the request
     * names none. The coupon the server returns is applied; null (rejected) clears it.
     */
    public void discount(PaymentDiscountListener listener, DiscountRequestModel request) {
        // The signed-in user is used only when the request names no user.
        String userId = AppUtil.isNullOrEmpty(request.getUserId()) ? LoginManager.getInstance().getUserId() : request.getUserId();
        Timber.e("discount %s %s %s", request.getCouponCode(), request.getItemType(), request.getItemId());
        if (AppUtil.isNetworkAvailable(getApplication())) {
            listener.showDialog();
            getApi().discount(request.getCouponCode(), userId, request.getItemType(), request.getItemId()).enqueue(new Callback<DiscountResponseModel>() {
                @Override
                public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                    Timber.e("discount Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // The server's answer replaces any earlier coupon; a null body or data
                        // clears it.
                        discountModel = response.body() == null ? null : response.body().getData();
                        // A rejected coupon saves an empty code, the same as the default
                        // createRazorPayOrder reads, so no earlier code is sent with an order.
                        getSharedPreferences().edit().putString(APPLIED_COUPON_CODE, discountModel == null ? "" : request.getCouponCode()).apply();
                        listener.showCouponMessage(discountModel);
                    } else {
                        // On an HTTP error the earlier coupon, if any, stays applied.
                        listener.dismissDialog();
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                    listener.dismissDialog();
                    handleError(listener, 500);
                }
            });
        } else {
            // No dialog was shown yet, so none is dismissed.
            handleError(listener, 1001);
        }
    }

    /**
     * Pays for an item through Paytm: the server signs a new order (its checksum), the order goes
     * to the server as this purchase's transaction, and the server's purchase list tells whether
     * it was paid. The id of a recorded purchase goes to setPurchaseId; anything else ends in the failed
     * transaction dialog. No Paytm checkout runs in the app, so the server's billing decides.
     * isExtended is 0 from every caller; Paytm's order has no field for it.
     */
    public void generateChecksum(Activity activity, PaymentListener listener, double price, int itemId, int itemType,
                                 int isExtended, int isStudyMaterialSelected, int isBookSelected) {
        String userId = LoginManager.getInstance().getUserId();
        // String.valueOf(double) always has a decimal part: 398.5 gives "398.5", 500 gives
        // "500.0".
        String amount = String.valueOf(price);
        // "ORDER", then the user id, then the current time in milliseconds. Two orders by the same
        // user in the same millisecond would share an id.
        String orderId = "ORDER" + userId + System.currentTimeMillis();
        Timber.e("generateChecksum %s %s %s %s %s", orderId, itemId, itemType, amount, isExtended);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            // Without network, an activity that is a CommonListener gets handleError; otherwise a
            // toast is shown, on the application context when the activity is null.
            if (activity instanceof CommonListener) {
                handleError((CommonListener) activity, 1001);
            } else {
                Toast.makeText(activity == null ? getApplication() : activity, getApplication().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        listener.showDialog();
        getApi().getChecksum(PayTMConstants.PAYTM_MERCHANT_ID, orderId, userId, PayTMConstants.PAYTM_CHANNEL_ID, amount,
                PayTMConstants.PAYTM_WEBSITE, PayTMConstants.PAYTM_CALLBACK_URL + "?ORDER_ID=" + orderId,
                PayTMConstants.PAYTM_INDUSTRY_TYPE_ID).enqueue(new Callback<Checksum>() {
            @Override
            public void onResponse(Call<Checksum> call, Response<Checksum> response) {
                Timber.e("generateChecksum Code :%s", response.code());
                Checksum checksum = response.body();
                // The order counts as signed only with a non-empty checksum hash. Anything else
                // ends in the failed dialog.
                if (response.isSuccessful() && checksum != null && !AppUtil.isNullOrEmpty(checksum.getChecksumHash())) {
                    // The server's order id is preferred; the id made here is used only when the
                    // server sends none.
                    String transactionId = AppUtil.isNullOrEmpty(checksum.getOrderId()) ? orderId : checksum.getOrderId();
                    postPurchase(listener, userId, itemId, itemType, transactionId, amount, isStudyMaterialSelected, isBookSelected);
                } else {
                    transactionFailed(listener);
                }
            }

            @Override
            public void onFailure(Call<Checksum> call, Throwable t) {
                Timber.e(t, "generateChecksum");
                transactionFailed(listener);
            }
        });
    }

    /**
     * Pays for an item through Razorpay: the server opens the order (with the applied coupon) and
     * the order goes to the server as this purchase's transaction, as in generateChecksum. No
     * Razorpay checkout runs in the app, so the server's billing decides whether it was paid.
     */
    public void createRazorPayOrder(PaymentListener listener, double price, int itemId, int itemType,
                                    int isStudyMaterialSelected, int isBookSelected) {
        String userId = LoginManager.getInstance().getUserId();
        // The coupon is read from preferences, not from discountModel: it is the last code the
        // server accepted, until resetDiscountModel.
        String couponCode = getSharedPreferences().getString(APPLIED_COUPON_CODE, "");
        Timber.e("createRazorPayOrder %s %s %s %s", itemId, itemType, price, couponCode);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            // Without network this shows the failed dialog, which calls hideDialog although
            // showDialog was never called.
            transactionFailed(listener);
            return;
        }
        listener.showDialog();
        getApi().createRazorPayOrderV2(userId, itemId, itemType, couponCode, String.valueOf(isStudyMaterialSelected),
                String.valueOf(isBookSelected), pricingPlanId(itemType)).enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                Timber.e("createRazorPayOrder Code :%s", response.code());
                RazorPayOrderModel order = response.body();
                if (response.isSuccessful() && order != null && !AppUtil.isNullOrEmpty(order.getOrderId())) {
                    // The price is sent as String.valueOf(price), e.g. "398.5".
                    postPurchase(listener, userId, itemId, itemType, order.getOrderId(), String.valueOf(price), isStudyMaterialSelected, isBookSelected);
                } else {
                    transactionFailed(listener);
                }
            }

            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                Timber.e(t, "createRazorPayOrder");
                transactionFailed(listener);
            }
        });
    }

    /**
     * Only a course has a pricing plan; for every other item type an empty id is sent.
     */
    private String pricingPlanId(int itemType) {
        return itemType == PurchaseType.Course.getKey() ? getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "") : "";
    }

    /**
     * The server records the purchase only for a paid transaction and then names its id; its list
     * of purchases is read to see that it holds the item. An item bought before doesn't make an
     * unpaid transaction count.
     */
    private void postPurchase(PaymentListener listener, String userId, int itemId, int itemType, String transactionId,
                              String amount, int isStudyMaterialSelected, int isBookSelected) {
        // The user id must be numeric. Otherwise Integer.valueOf throws inside the calling
        // callback, and no dialog is shown.
        getApi().postPurchase(Integer.valueOf(userId), itemId, transactionId, itemType, amount,
                String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), pricingPlanId(itemType)).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                Timber.e("postPurchase %s Code :%s", transactionId, response.code());
                // Every HTTP status goes on to confirmPurchase. Without a body the id is 0, which
                // confirmPurchase never counts as paid.
                confirmPurchase(listener, userId, itemId, itemType, response.body() == null ? 0 : response.body().getPurchaseId());
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Timber.e(t, "postPurchase");
                transactionFailed(listener);
            }
        });
    }

    /**
     * Paid means both: the server named a purchase id above 0, and the purchase list holds the
     * item.
     */
    private void confirmPurchase(PaymentListener listener, String userId, int itemId, int itemType, int purchaseId) {
        getApi().getPurchases(userId).enqueue(new Callback<MyPurchaseResponse>() {
            @Override
            public void onResponse(Call<MyPurchaseResponse> call, Response<MyPurchaseResponse> response) {
                Timber.e("confirmPurchase Code :%s", response.code());
                boolean paid = false;
                if (purchaseId > 0 && response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (MyPurchaseModel purchase : response.body().getData()) {
                        // Ids are compared as strings: itemId 12 matches "12" but not "012". Any
                        // one match is enough.
                        paid |= String.valueOf(itemId).equals(purchase.getItemid()) && String.valueOf(itemType).equals(purchase.getItemtypeid());
                    }
                }
                if (paid) {
                    // The dialog is hidden before setPurchaseId, as on the failure path.
                    listener.hideDialog();
                    listener.setPurchaseId(purchaseId);
                } else {
                    transactionFailed(listener);
                }
            }

            @Override
            public void onFailure(Call<MyPurchaseResponse> call, Throwable t) {
                Timber.e(t, "confirmPurchase");
                transactionFailed(listener);
            }
        });
    }

    /**
     * Every failure hides the progress dialog before the failed dialog is shown.
     */
    private void transactionFailed(PaymentListener listener) {
        listener.hideDialog();
        listener.showTransactionFailedDialog();
    }
}
