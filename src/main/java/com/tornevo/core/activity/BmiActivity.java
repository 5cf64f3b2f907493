/*
 * Reads three numeric fields and a sex button, checks them, and shows the text that describe()
 * builds. Subclasses change the title through titleId() and the result through describe(), as
 * BodyFatActivity does, while reusing the inputs and the check.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tornevo.core.R;

/**
 * BMI and BMR calculator: weight, height, age and sex give the body mass index with its
 * category, and the resting energy need by the Mifflin-St Jeor equation.
 */
public class BmiActivity extends CustomAppCompatActivity {

    private EditText weight, height, age;
    private RadioButton male;
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(titleId());
        weight = findViewById(R.id.weight);
        height = findViewById(R.id.height);
        age = findViewById(R.id.age);
        male = findViewById(R.id.male);
        result = findViewById(R.id.result);
        findViewById(R.id.calculate).setOnClickListener(v -> calculate());
    }

    /**
     * Overridden by the screens that reuse this layout.
     */
    protected int titleId() {
        return R.string.bmr_calculator;
    }

    private void calculate() {
        double kg = parse(weight), cm = parse(height), years = parse(age);
        // parse() returns -1 for blank or non-numeric text, so this rejects those along with zero
        // and negative values.
        if (kg <= 0 || cm <= 0 || years <= 0) {
            result.setText(R.string.enter_valid_values);
        } else {
            // Height is entered in centimetres and passed on in metres.
            result.setText(describe(kg, cm / 100, years, male.isChecked()));
        }
    }

    protected String describe(double kg, double metres, double years, boolean isMale) {
        // The BMI is rounded to one decimal before its category is chosen. 70 kg at 1.75 m gives
        // 22.857, shown as 22.9 (normal), while 24.96 becomes 25.0 (overweight).
        double bmi = Math.round(bmi(kg, metres) * 10) / 10.0;
        // 625 × metres equals 6.25 × centimetres. A 30-year-old man of 70 kg and 1.75 m gets 700 +
        // 1093.75 − 150 + 5 = 1648.75.
        double bmr = 10 * kg + 625 * metres - 5 * years + (isMale ? 5 : -161);
        return getString(R.string.bmi_result, bmi, getString(category(bmi)), bmr);
    }

    static double bmi(double kg, double metres) {
        return kg / (metres * metres);
    }

    /** The WHO adult bands: under 18.5, under 25, under 30, and above. */
    static int category(double bmi) {
        if (bmi < 18.5) return R.string.bmi_underweight;
        if (bmi < 25) return R.string.bmi_normal;
        if (bmi < 30) return R.string.bmi_overweight;
        return R.string.bmi_obese;
    }

    private static double parse(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
