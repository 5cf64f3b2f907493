package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentProductCheckoutBinding;
import com.tornevo.core.model.ProductDataItem;

import java.util.Map;

/**
 * Shipping address of a store product. The "order" argument holds the chosen colour and size, the
 * line total as its price and the quantity as its status; "originalProduct" is the product itself.
 * Check-out keeps the address as the pending order and starts the payment of the total.
 */
public class ProductCheckoutFragment extends CustomFragment {

    /** Item type of a store product in the purchase calls; 1 to 3 are the PurchaseType items. */
    private static final int PRODUCT_ITEM_TYPE = 4;

    private FragmentProductCheckoutBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductCheckoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BookOrderDetailFragment.setUpShippingForm(view);
        binding.checkOutBtn.setOnClickListener(v -> checkOut());
    }

    private void checkOut() {
        // The order item reuses product fields: price holds the line total and status holds the
        // quantity.
        ProductDataItem order = (ProductDataItem) requireArguments().getSerializable("order");
        ProductDataItem product = (ProductDataItem) requireArguments().getSerializable("originalProduct");
        double amount;
        int productId;
        try {
            // A missing order, price or id throws NullPointerException, and an unparsable one
            // throws NumberFormatException. Both show price_invalid before anything is saved.
            amount = Double.parseDouble(order.getPrice());
            productId = Integer.parseInt(order.getId());
        } catch (NumberFormatException | NullPointerException e) {
            Toast.makeText(getContext(), R.string.price_invalid, Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> details = BookOrderDetailFragment.readShippingForm(requireView());
        if (details == null) return;
        // The id string goes into the order as given, while the payment uses its parsed int value.
        details.put("product_id", order.getId());
        details.put("color", order.getColors());
        details.put("size", order.getSizes());
        details.put("quantity", order.getStatus());
        BookOrderDetailFragment.savePendingOrder(requireContext(), details);

        // The product title, or empty when the product is missing, names the payment. Both extra
        // and flag are 0.
        startPayment(getLifecycleActivity(), productId, PRODUCT_ITEM_TYPE, product == null ? "" : product.getTitle(), amount, 0, 0);
    }
}
