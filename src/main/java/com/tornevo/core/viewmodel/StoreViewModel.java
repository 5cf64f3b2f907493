package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.BookListener;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.StoreListener;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The book store. The product list, and the last teacher's list, are kept as Gson JSON in the app
 * preferences (STORE_LIST_DATA is also read by the combined study screens), so a screen can show
 * them before its fetch returns. For the store screens loadingData(true) shows the empty layout,
 * which stays when a fetch fails; loadingData(false) shows the list.
 */
public class StoreViewModel extends CustomViewModel {

    private static final String STORE_LIST_DATA = "STORE_LIST_DATA";
    private static final String TEACHER_STORE_LIST_DATA = "TEACHER_STORE_LIST_DATA";

    /** Receives the body of a successful response, which may be null. */
    private interface OnBody<T> {
        void accept(T body);
    }

    public StoreViewModel(Application application) {
        super(application);
    }

    /**
     * Shows the saved product list, if there is one.
     */
    public void getProducts(StoreListener listener) {
        showSaved(listener, STORE_LIST_DATA);
    }

    public void fetchProducts(StoreListener listener) {
        listener.loadingData(true);
        // loadingData(true) runs even offline. A failed fetch never calls loadingData(false), so
        // the empty layout stays.
        enqueue("fetchProducts", getApi().getProducts(), listener,
                body -> showFetched(listener, STORE_LIST_DATA, body == null ? null : body.getData()));
    }

    /**
     * Shows the saved products of the teacher fetched last.
     */
    public void getProductsByTeacherId(StoreListener listener) {
        showSaved(listener, TEACHER_STORE_LIST_DATA);
    }

    public void fetchProductsByTeacherId(StoreListener listener, String teacherId) {
        listener.loadingData(true);
        enqueue("fetchProductsByTeacherId", getApi().getProductsByTeacherId(teacherId), listener,
                body -> showFetched(listener, TEACHER_STORE_LIST_DATA, body == null ? null : body.getData()));
    }

    /**
     * The books of one category and subcategory; these are not saved.
     */
    public void getNewBooks(StoreListener listener, String category, String subCategory) {
        listener.loadingData(true);
        enqueue("getNewBooks", getApi().getNewBooks(category, subCategory), listener, body -> {
            listener.loadingData(false);
            // A missing list is handed on as empty, and loadingData(false) comes first so the list
            // layout shows.
            listener.setProducts(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
        });
    }

    /**
     * A reply without a list hands on null, which the screen shows as its no-item layout.
     */
    public void getCategorizedBooks(BookListener listener) {
        enqueue("getCategorizedBooks", getApi().getCategorizedBook(), listener,
                (CategorizedBookResponseModel body) -> listener.setCategories(body == null ? null : body.getData()));
    }

    public boolean isStoreEmpty() {
        // This is true both when nothing was saved and when the saved list is empty.
        return AppUtil.isNullOrEmpty(readList(STORE_LIST_DATA));
    }

    private void showSaved(StoreListener listener, String key) {
        List<ProductDataItem> saved = readList(key);
        // With nothing saved the listener is not called at all. A saved empty list is shown as an
        // empty list.
        if (saved != null) {
            listener.loadingData(false);
            listener.setProducts(saved);
        }
    }

    private void showFetched(StoreListener listener, String key, List<ProductDataItem> products) {
        // A reply without a list is saved as an empty list and replaces what was saved before, so
        // later getProducts calls show nothing rather than older products.
        List<ProductDataItem> list = products == null ? new ArrayList<>() : products;
        getSharedPreferences().edit().putString(key, new Gson().toJson(list)).apply();
        listener.loadingData(false);
        listener.setProducts(list);
    }

    private List<ProductDataItem> readList(String key) {
        // Gson returns null for a null string, so a key that was never written reads as null.
        return new Gson().fromJson(getSharedPreferences().getString(key, null), new TypeToken<List<ProductDataItem>>() {}.getType());
    }

    /**
     * Failures go to handleError: the HTTP status, 500 on a transport failure and 1001 without
     * network.
     */
    private <T> void enqueue(String name, Call<T> call, CommonListener listener, OnBody<T> onBody) {
        Timber.e(name);
        // This returns without calling onBody, so the caller's loadingData(true) is never undone.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Timber.e("%s Code :%s", name, response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // onBody runs only for a 2xx reply and must handle a null body.
                    onBody.accept(response.body());
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.e(t, "%s", name);
                handleError(listener, 500);
            }
        });
    }
}
