/*
 * Walks the user through four steps on one screen, with showStep showing one layout at a time.
 * Step 1 parses the typed date of birth, step 2 offers one button per qualification, step 3 checks
 * the typed category against the allowed list, and step 4 shows a summary. The inputs live in two
 * fields and the category box, and model() combines them for both the summary and the result
 * screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityEligibilityCalculatorBinding;
import com.tornevo.core.model.EligibilityCalculatorModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * The eligibility calculator, opened from the drawer: date of birth, highest qualification and
 * category, one step each, then the details to check; calculate opens the courses and test series
 * the user is eligible for.
 */
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {

    private ActivityEligibilityCalculatorBinding binding;
    /**
     * Date of birth in yyyy-MM-dd form, set only when the typed date parses.
     */
    private String dob;
    private String qualification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEligibilityCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One button for each qualification, where a tap stores that qualification and moves on to
        // the category step.
        for (String item : getResources().getStringArray(R.array.eligibility_qualifications)) {
            Button button = new Button(this);
            button.setText(item);
            button.setOnClickListener(v -> {
                qualification = item;
                showStep(3);
            });
            binding.gridLayout.addView(button);
        }
        String[] categories = getResources().getStringArray(R.array.eligibility_categories);
        binding.autoComplete.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, categories));
        // Suggestions appear after the first typed character.
        binding.autoComplete.setThreshold(1);
        binding.fiNext.setOnClickListener(v -> {
            SimpleDateFormat typed = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // Strict parsing rejects dates such as 31/02/2000 instead of rolling them over into
            // March.
            typed.setLenient(false);
            try {
                // For example, 05/09/2001 typed as day/month/year is stored as 2001-09-05.
                dob = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(typed.parse(binding.dob.getText().toString().trim()));
                showStep(2);
            } catch (ParseException e) {
                binding.dob.setError(getString(R.string.enter_valid_dob));
            }
        });
        binding.tNext.setOnClickListener(v -> {
            // Only an exact entry from the category list moves on, so the case and spelling must
            // match.
            if (Arrays.asList(categories).contains(binding.autoComplete.getText().toString().trim())) showStep(4);
            else binding.autoComplete.setError(getString(R.string.choose_category));
        });
        // The model is built when calculate is tapped, from the current fields and category box.
        binding.calculate.setOnClickListener(v -> startActivity(new Intent(this, EligibilityCalculatorResultActivity.class)
                .putExtra("eligibility", model())));
        showStep(1);
    }

    private EligibilityCalculatorModel model() {
        return new EligibilityCalculatorModel(dob, qualification, binding.autoComplete.getText().toString().trim());
    }

    /** Shows the step's part and its instruction; the bar tells how far the user has come. */
    private void showStep(int step) {
        binding.firstLayout.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.secondLayout.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.thirdLayout.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.fourthLayout.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
        // Steps run from 1 to 4 while the array is indexed from 0, so it needs at least four
        // entries.
        binding.desc.setText(getResources().getStringArray(R.array.eligibility_steps)[step - 1]);
        // Each step adds 25, so step 3 shows 75%.
        binding.layoutProgress.setProgress(step * 25);
        binding.layoutPercentage.setText(String.format(Locale.US, "%d%%", step * 25));
        // The summary is built only on the last step, once all three inputs have been given.
        if (step == 4) binding.finalResult.setText(summary(this, model()));
    }

    /** The details the calculation is made from, as both eligibility screens show them. */
    static String summary(CustomAppCompatActivity activity, EligibilityCalculatorModel model) {
        // The date, qualification and category fill the summary string's placeholders in that
        // order.
        return activity.getString(R.string.eligibility_summary, model.getDob(), model.getQualification(), model.getCategory());
    }
}
