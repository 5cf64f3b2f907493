package com.tornevo.core.activity;

import com.tornevo.core.R;

/**
 * Body fat calculator on the BMI screen's inputs, by the Deurenberg estimate from BMI, age and
 * sex: 1.20 × BMI + 0.23 × age − 10.8 × sex − 5.4, with sex 1 for men and 0 for women.
 */
public class BodyFatActivity extends BmiActivity {

    @Override
    protected int titleId() {
        return R.string.body_fat;
    }

    @Override
    protected String describe(double kg, double metres, double years, boolean isMale) {
        double fat = 1.2 * bmi(kg, metres) + 0.23 * years - 10.8 * (isMale ? 1 : 0) - 5.4;
        // A negative estimate, possible at very low BMI and age, is shown as 0.
        return getString(R.string.body_fat_result, Math.max(0, fat));
    }
}
