package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import timber.log.Timber;

/**
 * The app language, kept in the app preferences so it outlives the activity that the home screens
 * restart after changing it.
 */
public class SettingViewModel extends CustomViewModel {

    private static final String LANGUAGE = "LANGUAGE";

    public SettingViewModel(Application application) {
        super(application);
    }

    /**
     * The saved language code, "en" until one is chosen.
     */
    public String getLanguage() {
        return getSharedPreferences().getString(LANGUAGE, "en");
    }

    /**
     * Saves the code and applies it to the app's resources, so the restarted activity is drawn
     * in that language.
     */
    @SuppressWarnings("deprecation")
    public void setLanguage(String language) {
        Timber.e("setLanguage %s", language);
        // apply updates the in-memory preferences at once and writes to disk later, so getLanguage
        // sees the new code straight away.
        getSharedPreferences().edit().putString(LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, which callers of Locale.getDefault,
        // such as formatters, then use.
        Locale.setDefault(locale);
        Resources resources = getApplication().getResources();
        // This is a copy, so the current configuration is not altered before updateConfiguration
        // applies the change.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
