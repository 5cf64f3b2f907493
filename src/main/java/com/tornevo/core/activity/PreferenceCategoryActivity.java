/*
 * Lets the user pick app categories from a two-column grid and saves the pick. The ids already
 * stored for the user preselect the grid. Cached categories show at once, and the view model's
 * fetch replaces them through setUserAppCategories. The public selection methods change the pick:
 * in multi selection they edit selectedCategories, and in single selection setSelectedCategory
 * stores a row index. saveCategories joins the pick into an id string, posts it, stores it with
 * LoginManager on success and closes with RESULT_OK.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiSelectionPreferenceCategoryAdapter;
import com.tornevo.core.adapter.SingleSelectionPreferenceCategoryAdapter;
import com.tornevo.core.listener.PreferenceCategoryListener;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The user's app categories (the exams the app's content is chosen for): one category, or several
 * with the "multiSelection" extra. The choice is sent to the server and kept as the user's.
 */
public class PreferenceCategoryActivity extends CustomAppCompatActivity implements PreferenceCategoryListener {

    private RecyclerView categoryList;
    private boolean multiSelection;
    /** Ids picked in multi selection. */
    private final List<Integer> selectedCategories = new ArrayList<>();
    /** Row picked in single selection (-1: none) and the rows it indexes. */
    private int selectedCategory = -1;
    /**
     * Replaced by both setUserAppCategories and setSelectedCategory; getChoice reads the row at
     * selectedCategory from this list.
     */
    private List<AppCategoryDataModel> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        multiSelection = getIntent().getBooleanExtra("multiSelection", false);
        categoryList = findViewById(R.id.category_list);
        categoryList.setLayoutManager(new GridLayoutManager(this, 2));
        Button save = findViewById(R.id.save_category);
        save.setOnClickListener(v -> saveCategories());
        // The stored categories become one comma string, and empty, -1 and non-digit parts are
        // dropped. Example: "3,-1,x,7" gives [3, 7].
        for (String id : AppUtil.listToString(LoginManager.getInstance().getAppCategory()).split(",")) {
            if (!id.isEmpty() && !"-1".equals(id) && TextUtils.isDigitsOnly(id)) selectedCategories.add(Integer.parseInt(id));
        }
        DashboardViewModel dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        List<AppCategoryDataModel> saved = dashboardViewModel.getSavedAppCategoryModel();
        if (!AppUtil.isNullOrEmpty(saved)) setUserAppCategories(saved);
        // Shown after the cached call because setUserAppCategories dismisses the dialog, which
        // would otherwise close it at once. It stays up until the fetched list arrives.
        showPleaseWaitDialog();
        dashboardViewModel.getAppCategories(this);
    }

    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> data) {
        dismissPleaseWaitDialog();
        // A null answer becomes an empty list, so the size check in getChoice still holds.
        categories = data == null ? new ArrayList<>() : data;
        if (multiSelection) {
            // The adapter gets a copy, so its list is a separate object from selectedCategories.
            categoryList.setAdapter(new MultiSelectionPreferenceCategoryAdapter(categories, this, new ArrayList<>(selectedCategories)));
        } else {
            // Single selection preselects only the first stored id, passed as a string, with "-1"
            // meaning none.
            String preSelected = selectedCategories.isEmpty() ? "-1" : String.valueOf(selectedCategories.get(0));
            // Row indexes of a new list need not match the old one, so until setSelectedCategory
            // is called again getChoice returns empty.
            selectedCategory = -1;
            categoryList.setAdapter(new SingleSelectionPreferenceCategoryAdapter(categories, this, preSelected));
        }
    }

    public List<Integer> getSelectedCategories() {
        return selectedCategories;
    }

    public void setSelectedCategories(int categoryId) {
        // Duplicates are ignored, so the joined string lists each id once.
        if (!selectedCategories.contains(categoryId)) selectedCategories.add(categoryId);
    }

    public void removeSelectedCategory(int categoryId) {
        // Integer.valueOf makes this a remove by value, whereas remove(int) would remove by index.
        selectedCategories.remove(Integer.valueOf(categoryId));
    }

    public int getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(int position, List<AppCategoryDataModel> modelList) {
        // The position indexes modelList, so both are stored together.
        selectedCategory = position;
        categories = modelList;
    }

    /** The chosen ids, joined by ",", as the server and the saved user read them. */
    private String getChoice() {
        if (multiSelection) return TextUtils.join(",", selectedCategories);
        // -1 or an index outside the list gives an empty choice, which saveCategories turns into
        // the choose-category toast.
        return selectedCategory < 0 || selectedCategory >= categories.size() ? "" : categories.get(selectedCategory).getId();
    }

    private void saveCategories() {
        String choice = getChoice();
        if (choice.isEmpty()) {
            Toast.makeText(this, getString(R.string.choose_your_category), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().updateUserAppCategory(LoginManager.getInstance().getUserId(), choice).enqueue(new Callback<AppCategoryPostResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                Timber.e("updateUserAppCategory Code :%s", response.code());
                dismissPleaseWaitDialog();
                AppCategoryPostResponseModel body = response.body();
                // Success needs the body's own status to be 200 as well; an HTTP success with any
                // other status goes to checkResult.
                if (response.isSuccessful() && body != null && body.getStatus() == 200) {
                    // Kept with the signed-in user, where LoginManager.getAppCategory reads it.
                    LoginManager.getInstance().setAppCategory(choice);
                    userCategoryUpdated();
                } else {
                    // checkResult receives the HTTP code and the server's message, or a fallback
                    // text when there is no body.
                    checkResult(null, body != null ? body.getMessage() : getString(R.string.no_response_from_server), response.code());
                }
            }

            @Override
            public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {
                Timber.e(t, "updateUserAppCategory");
                dismissPleaseWaitDialog();
                // A network failure only shows a toast, and the screen stays open for another try.
                Toast.makeText(PreferenceCategoryActivity.this, getString(R.string.server_not_responding), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void userCategoryUpdated() {
        Toast.makeText(this, getString(R.string.category_saved), Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the caller that the category was saved and stored.
        setResult(RESULT_OK);
        finish();
    }
}
