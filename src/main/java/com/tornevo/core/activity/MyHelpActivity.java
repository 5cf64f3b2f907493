/*
 * Lists the user's help requests and opens a help form above that list. HelpViewModel runs the
 * request and hands the result to setView through the MyHelpListener this activity implements,
 * which fills the recycler and toggles the empty-state layout. The form goes on the back stack, so
 * a back stack listener reloads the list once the stack is empty again, and onResume reloads it as
 * well.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MyHelpAdapter;
import com.tornevo.core.databinding.ActivityMyHelpBinding;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.listener.MyHelpListener;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.viewmodel.HelpViewModel;

import java.util.List;

/**
 * The user's help requests with the staff's responses; the button opens the help form over the
 * list, which is read again when the form is closed.
 */
public class MyHelpActivity extends CustomAppCompatActivity implements MyHelpListener {

    private ActivityMyHelpBinding binding;
    private HelpViewModel helpViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBar.tvHeaderTitle.setImageResource(R.drawable.app_logo);
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.myHelpRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The form is tagged and pushed on the back stack, so Back pops the form instead of
        // closing the activity.
        binding.myHelpFAB.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), new HelpFragment(), HelpFragment.TAG)
                .addToBackStack(HelpFragment.TAG)
                .commit());
        // Runs on every back stack change, but reloads only when the last entry has been popped,
        // that is, when the form has just closed.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) helpViewModel.getUserHelp(this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show as well as on each return, so onCreate needs no fetch of its own.
        helpViewModel.getUserHelp(this);
    }

    @Override
    public void setView(List<UserHelpDataModel> data) {
        // Closes any please-wait dialog before the result is drawn.
        dismissPleaseWaitDialog();
        binding.myHelpNoItemLayout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter for each result replaces the whole previous list.
        binding.myHelpRecycler.setAdapter(new MyHelpAdapter(data));
    }
}
