package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/**
 * The signed-in user as a past sign-in left it in shared preferences. A user id of "-2" means
 * nobody is signed in.
 */
public class LoginManager {

    public static final String PREFERENCES = "LOGIN_PREFERENCES";

    private static LoginManager instance;
    private final Context context;

    public LoginManager(Context context) {
        // Keeps the application context, so an Activity passed in is not held alive.
        this.context = context.getApplicationContext();
    }

    /** One manager per application; a new application (e.g. a new test) gets a new one. */
    public static synchronized LoginManager getInstance() {
        // Compares by identity: when the application context changes, the cached manager is
        // replaced instead of reading through the old context.
        if (instance == null || instance.context != Appx.getContext().getApplicationContext()) {
            instance = new LoginManager(Appx.getContext());
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private String get(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    private void set(String key, String value) {
        // apply() writes to disk in the background. The new value is visible to later reads at
        // once.
        getPreferences().edit().putString(key, value).apply();
    }

    public String getUserId() {
        // "-2" is the signed-out value, so compare against it rather than against empty.
        return get("USER_ID", "-2");
    }

    public String getToken() {
        return get("TOKEN", "");
    }

    /** The app categories the user chose, as saved at sign-in; "-1" when none was chosen. */
    public String getAppCategory() {
        return get("APP_CATEGORY", "-1");
    }

    public void setAppCategory(String appCategory) {
        set("APP_CATEGORY", appCategory);
    }

    public String getName() {
        return get("NAME", "");
    }

    public void setName(String name) {
        set("NAME", name);
    }

    public String getUserName() {
        return get("USER_NAME", "");
    }

    public String getNumber() {
        return get("NUMBER", "");
    }

    public void setNumber(String number) {
        set("NUMBER", number);
    }

    public String getEmailId() {
        return get("EMAIL", "");
    }

    /** The profile photo URL, sent back unchanged when the profile is updated. */
    public String getPhoto() {
        return get("PHOTO", "");
    }

    public void setPhoto(String photo) {
        set("PHOTO", photo);
    }

    /** Testers ("1") keep their downloads unencrypted. */
    public boolean getIsTester() {
        // Anything other than exactly "1", including a missing value, reads as not a tester.
        return "1".equals(get("IS_TESTER", "0"));
    }

    /** The Base64 AES key of the downloaded files (see CipherUtils). */
    public String getEncKey() {
        return get("ENC_KEY", "");
    }

    public void setEncKey(String encKey) {
        set("ENC_KEY", encKey);
    }

    /** Clears the signed-in user. */
    public void logout() {
        // Clears every key, ENC_KEY included, so the next encryption goes through CipherUtils
        // again for its key.
        getPreferences().edit().clear().apply();
    }
}
