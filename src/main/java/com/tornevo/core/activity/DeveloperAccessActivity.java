/*
 * Reads the home tiles saved as JSON under HOME_TILES and splits them into a list of item ids and
 * a list of names. Both lists are handed to DeveloperAccessAdapter, which shows one row per tile.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.DeveloperAccessAdapter;
import com.tornevo.core.databinding.FragmentDeveloperAccessContentLayoutBinding;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Developer access: the home screen's tiles as the home screen last saved them, each with the
 * item id that decides which screen the tile opens.
 */
public class DeveloperAccessActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentDeveloperAccessContentLayoutBinding binding = FragmentDeveloperAccessContentLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.developer_access);

        // Gson returns null for a missing preference, so until the home screen has saved its tiles
        // both lists stay empty.
        List<GridModel> tiles = new Gson().fromJson(AppUtil.getAppPreferences(this).getString("HOME_TILES", null),
                new TypeToken<List<GridModel>>() {}.getType());
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (tiles != null) {
            for (GridModel tile : tiles) {
                // Ids and names are added together, so index i in each list belongs to the same
                // tile.
                ids.add(tile.getItemID());
                names.add(tile.getName());
            }
        }
        binding.tiles.setLayoutManager(new LinearLayoutManager(this));
        binding.tiles.setAdapter(new DeveloperAccessAdapter(ids, names));
    }
}
