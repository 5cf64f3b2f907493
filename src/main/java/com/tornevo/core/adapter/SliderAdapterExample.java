/*
 * Feeds an auto image slider: each SliderModel shows its image, and tapping a slide parses its
 * type flag as an integer and opens the screen for that flag. Flags 1, 2, 3, 5, 6 and 20 pass the
 * slide's id, URL, title or special-class fields as intent extras. Flags 4 and 10 start a screen
 * with no extras, 11 calls moveToSpecialClass on MainActivity, and any other number does nothing.
 * The list is held by reference, and getCount sets how many slides exist.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.Tools;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import timber.log.Timber;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private List<SliderModel> sliderlist;
    private MainActivity activity;

    public SliderAdapterExample(Activity activity, List<SliderModel> sliderlist) {
        // The cast requires a MainActivity and throws ClassCastException for any other Activity;
        // flag 11 needs MainActivity's moveToSpecialClass.
        this.activity =(MainActivity) activity;
        this.sliderlist = sliderlist;
    }
    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false);
        return new SliderAdapterVH(inflate);
    }
    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        SliderModel sliderItem = sliderlist.get(position);

        Tools.displayImageOriginal(viewHolder.itemView,viewHolder.imageViewBackground, sliderItem.getImage());
        // The listener captures this slide's model, so a recycled view acts on the model from its
        // latest bind.
        viewHolder.itemView.setOnClickListener(v -> {
            Timber.e("onClick: slider clicked \n"+sliderItem.getTypeflag());
            // Each branch parses the flag again. A null or non-numeric flag throws
            // NumberFormatException on this first test, so tapping such a slide fails rather than
            // doing nothing.
            if (Integer.parseInt(sliderItem.getTypeflag()) == 1) {
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("type", sliderItem.getTypeflag());
                intent.putExtra("id", sliderItem.getItemid());
                intent.putExtra("url", sliderItem.getUrl());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            }
            else if (Integer.parseInt(sliderItem.getTypeflag()) == 2) {
                Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                intent.putExtra("type", sliderItem.getTypeflag());
                intent.putExtra("id", sliderItem.getItemid());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            }
            else if (Integer.parseInt(sliderItem.getTypeflag()) == 3) {
                Intent intent = new Intent(activity, YoutubePlayerActivity.class);
                intent.putExtra("title", sliderItem.getTitle());
                intent.putExtra("url", sliderItem.getUrl());
                intent.putExtra("is_notification", false);
                intent.putExtra("is_slider", true);
                activity.startActivity(intent);

            }
            else if (Integer.parseInt(sliderItem.getTypeflag()) == 4) {
                // Flags 4 and 10 open their screens with no extras, so the slide's id and URL are
                // ignored.
                Intent intent = new Intent(activity, CourseActivity.class);
                activity.startActivity(intent);
            }
            else if (Integer.parseInt(sliderItem.getTypeflag()) == 5) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", sliderItem.getUrl());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            }

            else if (Integer.parseInt(sliderItem.getTypeflag()) == 6) {
                // Flag 6 reads every extra from getSpecialClass(), so that object must be non-null
                // for these slides. From here specialClass is always true and
                // qualitySelectionEnabled always false.
                Intent intent = new Intent(activity, ExoLiveActivity.class);
                intent.putExtra("url", sliderItem.getSpecialClass().getFileLink());
                intent.putExtra("isPremiere", sliderItem.getSpecialClass().getIsPremiere());
                intent.putExtra("chatID", sliderItem.getSpecialClass().getRecordingSchedule());
                intent.putExtra("title", sliderItem.getSpecialClass().getTitle());
                intent.putExtra("image", sliderItem.getSpecialClass().getThumbnail());
                intent.putExtra("courseID", sliderItem.getSpecialClass().getCourseId());
                intent.putExtra("liveCourseID", sliderItem.getSpecialClass().getVideoId());
                intent.putExtra("isVideoSeekable", sliderItem.getSpecialClass().getLiveRewindEnable());
                intent.putExtra("ytFlag", sliderItem.getSpecialClass().getYtFlag());
                intent.putExtra("specialClass", true);
                intent.putExtra("qualitySelectionEnabled", false);
                intent.putExtra("live_quiz_id", sliderItem.getSpecialClass().getLiveQuizId());
                intent.putExtra("specialCourseModel", sliderItem.getSpecialClass().getSpecialCourse());
                // The whole special-class object is sent as well as its separate fields, which
                // putExtra accepts only if its type is Parcelable or Serializable.
                intent.putExtra("mainModel", sliderItem.getSpecialClass());
                activity.startActivity(intent);
            }
            else if (Integer.parseInt(sliderItem.getTypeflag()) == 10) {
                Intent intent = new Intent(activity, StudyMaterialActivity.class);
                activity.startActivity(intent);
            }
            else if (Integer.parseInt(sliderItem.getTypeflag()) == 11) {
                // Flag 11 starts nothing itself and leaves the navigation to MainActivity.
                activity.moveToSpecialClass();
            }
            else if(Integer.parseInt(sliderItem.getTypeflag()) == 20) {
                Intent intent;
                // "0".equals keeps a null item id from throwing. Id "0" opens study material
                // limited to books, and any other id, null included, opens the store with that id.
                if("0".equals(sliderItem.getItemid())){
                    intent = new Intent(activity, StudyMaterialActivity.class);
                    intent.putExtra("isBook", false);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                } else {
                    intent = new Intent(activity, StoreActivity.class);
                    intent.putExtra("id", sliderItem.getItemid());
                    intent.putExtra("is_notification", false);
                }
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getCount() {
        // The slide count comes straight from the shared list.
        return sliderlist.size();
    }

    /**
     * Holds the slide's root view and its two image views, looked up once per inflated slide.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            this.itemView = itemView;
        }
    }
}
