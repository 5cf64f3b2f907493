package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.databinding.FragmentBookOrderDetailBinding;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Shipping address of a course bought with its book. The arguments name the course ("id",
 * "itemType", "courseName"), the price with the book ("amount"), "isBookSelected" and the host
 * screen ("activity"); check-out keeps the address as the pending order and starts the payment on
 * the host. Once the purchase has an id, submitPendingOrder sends the order with that address.
 */
public class BookOrderDetailFragment extends CustomFragment {

    /** The address of the order waiting for its purchase id, as Gson JSON in the app preferences. */
    static final String PENDING_ORDER = "PENDING_ORDER";

    private FragmentBookOrderDetailBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBookOrderDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpShippingForm(view);
        binding.checkOutBtn.setOnClickListener(v -> checkOut());
    }

    private void checkOut() {
        // Int arguments that are missing read as 0.
        Bundle args = requireArguments();
        int itemId = args.getInt("id");
        int itemType = args.getInt("itemType");
        int isBookSelected = args.getInt("isBookSelected");
        String courseName = args.getString("courseName");
        double amount;
        try {
            // A missing "amount" reaches parseDouble as null and throws NullPointerException. Both
            // failures show price_invalid and stop before any order is saved.
            amount = Double.parseDouble(args.getString("amount"));
        } catch (NumberFormatException | NullPointerException e) {
            Toast.makeText(getContext(), R.string.price_invalid, Toast.LENGTH_SHORT).show();
            return;
        }

        // Null means a message was already shown for the first invalid field.
        Map<String, String> order = readShippingForm(requireView());
        if (order == null) return;
        order.put("product_id", String.valueOf(itemId));
        order.put("quantity", "1");
        // Saved before the payment starts, so submitPendingOrder can find it once the purchase has
        // an id. A later check-out overwrites it.
        savePendingOrder(requireContext(), order);

        // The course screens (the host named in "activity") take the payment as for the course.
        Activity activity = getLifecycleActivity();
        if (activity instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) activity).startPayment(itemId, itemType, courseName, amount, activity, 0, isBookSelected);
        } else {
            startPayment(activity, itemId, itemType, courseName, amount, 0, isBookSelected);
        }
    }

    /**
     * Names the fields of the shipping form (the same ids in the product check-out), fills the
     * state list and the user's name and phone.
     */
    static void setUpShippingForm(View root) {
        Context context = root.getContext();
        // Pairs of field id and hint text. Every id must be an EditText in the layout.
        int[][] hints = {
                {R.id.userName, R.string.shipping_name}, {R.id.userPhone, R.string.shipping_phone},
                {R.id.userPhone2, R.string.shipping_phone_2}, {R.id.userCareOf, R.string.shipping_care_of},
                {R.id.userAddress, R.string.shipping_address}, {R.id.landMarkEt, R.string.shipping_landmark},
                {R.id.userPost, R.string.shipping_post_office}, {R.id.userCity, R.string.shipping_city},
                {R.id.userPinCode, R.string.shipping_pin_code}};
        for (int[] hint : hints) {
            ((EditText) root.findViewById(hint[0])).setHint(hint[1]);
        }
        Spinner state = root.findViewById(R.id.userState);
        // The first entry of indian_states is treated by readShippingForm as no state chosen.
        ArrayAdapter<CharSequence> states = ArrayAdapter.createFromResource(context, R.array.indian_states, android.R.layout.simple_spinner_item);
        states.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        state.setAdapter(states);

        // Prefills name and phone from the signed-in user, replacing whatever the fields held.
        LoginManager loginManager = new LoginManager(context);
        ((EditText) root.findViewById(R.id.userName)).setText(loginManager.getName());
        ((EditText) root.findViewById(R.id.userPhone)).setText(loginManager.getNumber());
    }

    /**
     * The address keyed by the order's form fields, or null after a message when a required field
     * is empty, a phone number is not 10 digits, the pin code not 6 or no state is chosen.
     */
    @Nullable
    static Map<String, String> readShippingForm(View root) {
        Context context = root.getContext();
        String name = text(root, R.id.userName);
        String phone = text(root, R.id.userPhone);
        String phone2 = text(root, R.id.userPhone2);
        String address = text(root, R.id.userAddress);
        String city = text(root, R.id.userCity);
        String pinCode = text(root, R.id.userPinCode);
        Spinner stateSpinner = root.findViewById(R.id.userState);
        // Position 0 is the "select state" prompt.
        String state = stateSpinner.getSelectedItemPosition() > 0 ? String.valueOf(stateSpinner.getSelectedItem()) : "";

        // Zero means no error. Only the first failing check is reported: empty required fields,
        // then phones, then pin code, then state. Care-of, landmark and post office may be empty.
        // The second phone is optional but must be 10 digits when given; "98765 43210" fails
        // because only the ends are trimmed.
        int error = 0;
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty() || city.isEmpty() || pinCode.isEmpty()) {
            error = R.string.all_fields_are_mandatory;
        } else if (!phone.matches("\\d{10}") || (!phone2.isEmpty() && !phone2.matches("\\d{10}"))) {
            error = R.string.please_enter_10_digit_number;
        } else if (!pinCode.matches("\\d{6}")) {
            error = R.string.invalid_pin_code;
        } else if (state.isEmpty()) {
            error = R.string.select_state;
        }
        if (error != 0) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            return null;
        }

        // The keys are the ones submitPendingOrder reads. Colour and size are absent here, so a
        // book order sends them as null.
        Map<String, String> order = new HashMap<>();
        order.put("name", name);
        order.put("email", new LoginManager(context).getEmailId());
        order.put("phone", phone);
        order.put("phone_number_2", phone2);
        order.put("care_of", text(root, R.id.userCareOf));
        order.put("address", address);
        order.put("landmark", text(root, R.id.landMarkEt));
        order.put("post_office", text(root, R.id.userPost));
        order.put("city", city);
        order.put("state", state);
        order.put("pincode", pinCode);
        return order;
    }

    static void savePendingOrder(Context context, Map<String, String> order) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        AppUtil.getAppPreferences(context).edit().putString(PENDING_ORDER, new Gson().toJson(order)).apply();
    }

    /**
     * Sends the pending order's address for the given purchase and forgets it; does nothing when
     * no order waits.
     */
    public static void submitPendingOrder(Context context, int purchaseId) {
        // Gson returns null for a null string, which covers the case of no order waiting.
        Map<String, String> order = new Gson().fromJson(AppUtil.getAppPreferences(context).getString(PENDING_ORDER, null),
                new TypeToken<Map<String, String>>() {}.getType());
        if (order == null) return;
        // Removed before the request goes out, so the order is sent at most once. A failed request
        // leaves nothing to resend.
        AppUtil.getAppPreferences(context).edit().remove(PENDING_ORDER).apply();
        // The application context lets the toasts show after the calling screen has gone.
        Context app = context.getApplicationContext();
        // The argument order must match the parameters of postOrder.
        RetrofitClient.getInstance().getApi().postOrder(purchaseId, new LoginManager(context).getUserId(), order.get("product_id"),
                order.get("email"), order.get("phone"), order.get("city"), order.get("landmark"), order.get("state"),
                order.get("address"), order.get("pincode"), order.get("color"), order.get("size"), order.get("quantity"),
                order.get("phone_number_2"), order.get("care_of"), order.get("post_office")).enqueue(new Callback<SubmitOrderResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubmitOrderResponse> call, @NonNull Response<SubmitOrderResponse> response) {
                Timber.e("postOrder Code :%s", response.code());
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(app, response.body().getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(app, R.string.order_not_placed, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubmitOrderResponse> call, @NonNull Throwable t) {
                Timber.e(t, "postOrder");
                Toast.makeText(app, R.string.order_not_placed, Toast.LENGTH_LONG).show();
            }
        });
    }

    private static String text(View root, int id) {
        CharSequence value = ((EditText) root.findViewById(id)).getText();
        // Surrounding spaces are dropped, and null text reads as empty.
        return value == null ? "" : value.toString().trim();
    }
}
