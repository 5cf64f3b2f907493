/*
 * Shows note categories fetched from the server and opens a NoteFragment for a chosen one in a
 * container above the list. fetchCategories calls notesUniqueCategory: a successful body goes to
 * setCategory, a 401 logs out, and other failures go to setLayoutForNoResult, which calls the base
 * version before showing the text. The adapter is given this activity, and moveToNoteList adds the
 * fragment through FragmentHelper. A listener shows the category list only while the back stack is
 * empty.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NoteCategorizedAdapter;
import com.tornevo.core.fragment.NoteFragment;
import com.tornevo.core.listener.NoteListener;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Note categories; a chosen category opens its notes over the list, and Back returns to it.
 */
public class NoteActivity extends CustomAppCompatActivity implements NoteListener {

    private RecyclerView categoryList;
    private TextView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.notes_title);
        noData = findViewById(R.id.note_no_data);
        categoryList = findViewById(R.id.note_category_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        // The categories stay hidden while a note list is on top of them.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> categoryList.setVisibility(
                getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        // Runs on every onCreate, including after recreation.
        fetchCategories();
    }

    private void fetchCategories() {
        if (!AppUtil.isNetworkAvailable(this)) {
            // With no network the message takes the place of the list, and nothing here retries.
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().notesUniqueCategory().enqueue(new Callback<NoteCategoryResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<NoteCategoryResponseModel> call, @NonNull Response<NoteCategoryResponseModel> response) {
                dismissPleaseWaitDialog();
                if (response.isSuccessful() && response.body() != null) {
                    setCategory(response.body().getData());
                } else if (response.code() == 401) {
                    logout();
                } else {
                    setLayoutForNoResult(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NoteCategoryResponseModel> call, @NonNull Throwable t) {
                // Network and parsing failures end here with the server-not-responding text.
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setCategory(ArrayList<NoteCategoryModel> arrayList) {
        // Null and empty lists both end at the no-data message, and any earlier adapter stays in
        // place.
        if (AppUtil.isNullOrEmpty(arrayList)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }
        noData.setVisibility(View.GONE);
        // A new adapter each time; it is given this activity, which implements NoteListener.
        categoryList.setAdapter(new NoteCategorizedAdapter(this, arrayList));
    }

    @Override
    public void moveToNoteList(NoteCategoryModel noteCategoryModel) {
        // The fragment goes into note_container under the tag "NoteFragment" and is built from the
        // category's value.
        FragmentHelper.addFragment(this, R.id.note_container, new NoteFragment(noteCategoryModel.getCategory()), "NoteFragment");
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The base class handles the message first; then it is shown in this screen's noData view.
        super.setLayoutForNoResult(message);
        noData.setText(message);
        noData.setVisibility(View.VISIBLE);
    }
}
