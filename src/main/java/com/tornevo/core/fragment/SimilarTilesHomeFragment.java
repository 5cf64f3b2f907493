/*
 * Builds a home screen with an auto-cycling image slider read from cached JSON, a three-column
 * grid of six fixed category tiles, and a greeting that shows the logged-in user's name.
 * onViewCreated fills three parallel lists of names, icons and backgrounds, joins them by index
 * into GridModel tiles, and hands those tiles to the grid adapter. A tapped tile's position picks
 * the screen to open: position 0 opens the live class screen, and positions 1 to 5 open the course
 * list filtered by a batch key. It then asks the dashboard view model to fetch slider data,
 * passing this fragment as the listener. The greeting is rebuilt on every resume, and
 * InitSettingsInterface installs a static callback that rebuilds it the same way.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.adapter.HomeGridAdapter;
import com.tornevo.core.adapter.SliderAdapterExample;
import com.tornevo.core.databinding.SimilarTileHomeFragmentBinding;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.SliderListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.SpacingItemDecoration;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SimilarTilesHomeFragment extends CustomFragment  implements HomeListener,SliderListener {
    public static final String TAG="SimilarTilesHomeFragment";
    private LoginManager loginManager;
    private DashboardViewModel dashboardViewModel;
    private Context context;
    private HomeGridAdapter adapter;
    private List<SliderModel> sliderList;
    private SharedPreferences sharedPreferences;
    private List<GridModel> homeTiles;
    /**
     * Holds this fragment so the view model call at the end of onViewCreated gets it as its
     * listener.
     */
    private SimilarTilesHomeFragment similarTilesHomeFragment;
    private SettingViewModel settingViewModel;
    /**
     * Reflected type for a List of SliderModel; Gson needs it because the list's generic element
     * type is erased at runtime.
     */
    private Type type;

    private SimilarTileHomeFragmentBinding binding;

    /**
     * The three lists are parallel: index i of each describes one tile. They must stay the same
     * length, because populateTiles reads the other two at every index of the names list.
     */
    private List<String> similarHomeTileNames;
    private List<Integer> similarHomeTileDrawables;
    private List<Integer> similarHomeTileBg;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from attach until detach; preferences, LoginManager and resource
        // lookups below all rely on it being set.
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=SimilarTileHomeFragmentBinding.inflate(inflater,container,false);
        // Scoped to this fragment, so it lives as long as the fragment does.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        similarTilesHomeFragment =this;
        sharedPreferences = AppUtil.getAppPreferences(context);
        loginManager = new LoginManager(context);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        homeTiles =new ArrayList<>();
        similarHomeTileNames=new ArrayList<>();
        similarHomeTileDrawables=new ArrayList<>();
        similarHomeTileBg=new ArrayList<>();

        // Hidden on creation; the toggle below only runs if the holder becomes visible.
        binding.languageHolder.setVisibility(View.GONE);
        // Switch between English and Hindi, then restart the activity to apply it
        binding.languageHolder.setOnClickListener(v -> {
            // Flips between "en" and "hi"; any other stored language is left as it is, but the
            // activity is still restarted.
            if ("en".equals(settingViewModel.getLanguage())) {
                settingViewModel.setLanguage("hi");
            } else if ("hi".equals(settingViewModel.getLanguage())) {
                settingViewModel.setLanguage("en");
            }
            // Reuses the current activity's intent, finishes that activity and starts it again, so
            // the new language takes effect on a fresh screen.
            Intent refresh = ((Activity) context).getIntent();
            FragmentActivity lifecycleActivity = getLifecycleActivity();
            Objects.requireNonNull(lifecycleActivity).finish();
            getLifecycleActivity().startActivity(refresh);
        });

        // Order matters: setSlider reads the preferences set above, generateList must fill the
        // lists before populateTiles reads them, and setUpAdapter must create the adapter before
        // the click listener is set on it.
        setSlider();
        generateList();
        populateTiles();
        setUpAdapter();

        adapter.setOnItemClickListener((view1, obj, position, id) -> {
            // Position follows the tile order from generateList. For example, tapping index 3
            // ("Diet & Workout Chart") opens CourseActivity with liveBatchKey "Diet and Workout
            // Chart". A position outside 0 to 5 opens nothing.
            switch (position){
                case 0:
                    Intent intent=new Intent(getContext(), NavigationLiveClassActivity.class);
                    intent.putExtra("channel_id","UC3lY58Jb6jycvsowicsvQew");
                    startActivity(intent);
                    break;

                case 1:
                    Intent intent1 = new Intent(getContext(), CourseActivity.class);
                    intent1.putExtra("filter", true);
                    intent1.putExtra("liveBatchKey", "1 On 1");
                    startActivity(intent1);
                    break;

                case 2:
                    Intent intent2 = new Intent(getContext(), CourseActivity.class);
                    intent2.putExtra("filter", true);
                    intent2.putExtra("liveBatchKey", "Pre Recorded");
                    startActivity(intent2);
                    break;

                case 3:
                    Intent intent3 = new Intent(getContext(), CourseActivity.class);
                    intent3.putExtra("filter", true);
                    intent3.putExtra("liveBatchKey", "Diet and Workout Chart");
                    startActivity(intent3);
                    break;

                case 4:
                    Intent intent4 = new Intent(getContext(), CourseActivity.class);
                    intent4.putExtra("filter", true);
                    intent4.putExtra("liveBatchKey", "Yoga");
                    startActivity(intent4);
                    break;

                case 5:
                    Intent intent5 = new Intent(getContext(), CourseActivity.class);
                    intent5.putExtra("filter", true);
                    intent5.putExtra("liveBatchKey", "HIIT and Functional");
                    startActivity(intent5);
                    break;

            }
        });
        // Starts the slider fetch with this fragment as the listener and false as the second
        // argument.
        dashboardViewModel.fetchSliderData(similarTilesHomeFragment,false);
    }


    /**
     * Appends in a fixed order; the click switch above depends on this order.
     */
    private void generateList(){
        similarHomeTileNames.add("Live");
        similarHomeTileNames.add("1 on 1");
        similarHomeTileNames.add("Pre Recorded");
        similarHomeTileNames.add("Diet & Workout Chart");
        similarHomeTileNames.add("Yoga");
        similarHomeTileNames.add("HIIT & Functional");

        similarHomeTileDrawables.add(R.drawable.ic_similar_tile_1);
        similarHomeTileDrawables.add(R.drawable.ic_similar_tile_2);
        similarHomeTileDrawables.add(R.drawable.ic_similar_tile_3);
        similarHomeTileDrawables.add(R.drawable.ic_similar_tile_4);
        similarHomeTileDrawables.add(R.drawable.ic_similar_tile_5);
        similarHomeTileDrawables.add(R.drawable.ic_similar_tile_6);

        similarHomeTileBg.add(R.drawable.ic_similar_item_bg_1);
        similarHomeTileBg.add(R.drawable.ic_similar_item_bg_2);
        similarHomeTileBg.add(R.drawable.ic_similar_item_bg_3);
        similarHomeTileBg.add(R.drawable.ic_similar_item_bg_4);
        similarHomeTileBg.add(R.drawable.ic_similar_item_bg_5);
        similarHomeTileBg.add(R.drawable.ic_similar_item_bg_6);

    }

    private void setUpAdapter(){
        // Three columns, so the six tiles fill two rows.
        binding.gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The span count of 3 matches the grid, and the spacing is 0 dp.
        binding.gridRecycler.addItemDecoration(new SpacingItemDecoration(3, Tools.dpToPx(context, 0), true));
        binding.gridRecycler.setHasFixedSize(true);
        // The adapter gets homeTiles, which populateTiles has already filled.
        adapter = new HomeGridAdapter(getContext(), homeTiles);
        binding.gridRecycler.setAdapter(adapter);
    }

    /**
     * One tile for each name of generateList, with its icon and background, in that order.
     */
    private void populateTiles(){
        for (int i = 0; i < similarHomeTileNames.size(); i++) {
            // Each GridModel gets the name, icon and background at index i, a 0, and i itself.
            homeTiles.add(new GridModel(similarHomeTileNames.get(i), similarHomeTileDrawables.get(i), similarHomeTileBg.get(i), 0, i));
        }
    }

    /**
     * Categories are ignored on this screen.
     */
    @Override
    public void setCategories(List<CourseCategoryItem> courseCategoryItemList) {
    }

    @Override
    public void setSlider() {
        type = new TypeToken<List<SliderModel>>() {}.getType();
        // If "SLIDER_LIST" has never been stored, getString returns null and Gson returns null for
        // null input, so the slider is left unconfigured.
        sliderList = new Gson().fromJson(sharedPreferences.getString("SLIDER_LIST", null),type);
        if (sliderList != null) {
            SliderAdapterExample adapter = new SliderAdapterExample(getLifecycleActivity(), sliderList);
            binding.slider.setSliderAdapter(adapter);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(2);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            // The slider advances every 10 seconds once startAutoCycle runs.
            binding.slider.setScrollTimeInSec(10);
            binding.slider.startAutoCycle();
        }
    }

    @Override
    public void hideDialog() {
        ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
    }

    void InitSettingsInterface() {
        // Stores a lambda in a static field; it uses this fragment's loginManager, binding and
        // context, so it relies on the fragment still being attached and having a view when
        // onNameChanged is called.
        SimilarTilesHomeFragment.settingsInterface = () -> {
            if(loginManager.getName() == null || loginManager.getName().isEmpty() || loginManager.getName().length() <=
                    0) {
                binding.userName.setText(context.getResources().getString(R.string.hello_blank));
            }
            else {
                // Capitalises the first letter and lowercases the rest. For example, "xYZ" becomes
                // "Xyz", giving "<hello_> Xyz !"; a one-letter name "a" gives "A", because
                // substring(1) is empty.
                binding.userName.setText(String.format("%s %s%s !", context.getResources().getString(R.string.hello_),
                        loginManager.getName().substring(0, 1).toUpperCase(), loginManager.getName().substring(1).toLowerCase()));
            }
        };
    }

    interface SettingsInterface {
        void onNameChanged();
    }

    public static SettingsInterface settingsInterface;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a name changed on another screen appears when the user returns;
        // an absent or empty name gets the blank greeting.
        if (loginManager.getName() == null || loginManager.getName().isEmpty() || loginManager.getName().length() <= 0) {
            binding.userName.setText(context.getResources().getString(R.string.hello_blank));
        } else {
            binding.userName.setText(String.format("%s %s%s !", context.getResources().getString(R.string.hello_),
                    loginManager.getName().substring(0, 1).toUpperCase(), loginManager.getName().substring(1).toLowerCase()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
