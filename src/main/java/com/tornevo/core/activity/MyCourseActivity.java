package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.databinding.ActivityMyCourseBinding;
import com.tornevo.core.fragment.CompletePurchasedCourseFragment;
import com.tornevo.core.fragment.FitAppPurchasedCourseFragment;

/**
 * The content of a course (classes, tests, doubts): the "courseid", "testid" and "isPurchased"
 * extras go on to CompletePurchasedCourseFragment, or with the fit-app home to
 * FitAppPurchasedCourseFragment.
 */
public class MyCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyCourseBinding binding = ActivityMyCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("courseid", extra("courseid"));
            bundle.putString("testid", extra("testid"));
            bundle.putString("isPurchased", extra("isPurchased"));
            // The fit-app home gets its own course screen. Both screens receive the same three
            // string arguments.
            Fragment fragment = MainActivity.isFitApp() ? new FitAppPurchasedCourseFragment() : new CompletePurchasedCourseFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), fragment).commit();
        }
    }

    /** Callers put the ids as strings or numbers. */
    private String extra(String key) {
        // An intent with no extras yields null for every key, and the fragment then gets null
        // arguments.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        // A number extra such as 12 becomes "12". An absent key stays null rather than turning
        // into the text "null".
        return value == null ? null : String.valueOf(value);
    }
}
