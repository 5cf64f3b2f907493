package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.core.view.GravityCompat;

import com.tornevo.core.databinding.ActivityMainBinding;
import com.tornevo.core.utils.LoginManager;

/**
 * The launcher screen: the home screen in the main content, and the drawer with the user and the
 * app's sections.
 */
public class MainActivity extends CustomAppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.usernametv.setText(LoginManager.getInstance().getName());
        binding.useremailtv.setText(LoginManager.getInstance().getEmailId());

        binding.homeLayout.setOnClickListener(v -> closeDrawer());
        binding.logoutLayout.setOnClickListener(v -> logout());
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
