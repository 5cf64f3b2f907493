/*
 * Shows one store product and acts as the payment listener for the checkout that follows it. On a
 * fresh start onCreate takes the product from the "data" extra, or else fetches it by the "id"
 * extra. fetchProduct opens the wait dialog, and its callback either passes the product to
 * showProduct or reports the problem through checkResult. The payment callbacks map the wait
 * dialog onto the activity's own, and a reported purchase id goes to
 * BookOrderDetailFragment.submitPendingOrder.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.R;
import com.tornevo.core.fragment.BookOrderDetailFragment;
import com.tornevo.core.fragment.ProductInfoFragment;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One store product: the "data" extra is shown as it is, otherwise the product with the "id"
 * extra is fetched first. The product screen moves on to checkout in the same frame; a paid
 * checkout sends its shipping order for the purchase.
 */
public class StoreActivity extends CustomAppCompatActivity implements PaymentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.books);
        // On recreation the fragment manager restores the shown fragment, so fetching or replacing
        // again would repeat the request and the screen.
        if (savedInstanceState != null) return;

        ProductDataItem product = (ProductDataItem) getIntent().getSerializableExtra("data");
        if (product != null) {
            showProduct(product);
        } else {
            fetchProduct(getIntent().getStringExtra("id"));
        }
    }

    private void fetchProduct(String id) {
        // Offline, no request is made and no wait dialog is opened; the message goes to
        // checkResult with the code 1001.
        if (!AppUtil.isNetworkAvailable(this)) {
            checkResult("", getString(R.string.no_internet_connection), 1001);
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getProductById(id).enqueue(new Callback<ProductByIdResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProductByIdResponse> call, @NonNull Response<ProductByIdResponse> response) {
                // The reply can arrive after the activity is gone, and returning early keeps it
                // from touching that activity's dialogs or fragments.
                if (isDestroyed()) return;
                dismissPleaseWaitDialog();
                // A product is shown only when the call succeeded and both the body and its data
                // are present; any other reply, such as a 200 with no data, is reported with its
                // HTTP code.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showProduct(response.body().getData());
                } else {
                    checkResult("", getString(R.string.no_data_available), response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductByIdResponse> call, @NonNull Throwable t) {
                if (isDestroyed()) return;
                checkResult("", getString(R.string.server_not_responding), 500);
            }
        });
    }

    private void showProduct(ProductDataItem product) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", product);
        fragment.setArguments(arguments);
        // Replacing rather than adding leaves a single product screen in the frame.
        FragmentHelper.replaceFragment(this, R.id.frame, fragment, "ProductInfoFragment");
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setPurchaseId(int purchaseId) {
        Toast.makeText(this, getString(R.string.purchased), Toast.LENGTH_SHORT).show();
        // The gateway's purchase id is what ties the pending order to this payment.
        BookOrderDetailFragment.submitPendingOrder(this, purchaseId);
    }

    @Override
    public void showTransactionFailedDialog() {
        Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
    }
}
