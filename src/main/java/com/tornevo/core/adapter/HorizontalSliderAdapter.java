/*
 * Renders slider banners as horizontal cards and turns a tap into navigation chosen by the item's
 * numeric type flag. Binding loads the image through Tools. With no title, the image is shown
 * cropped at full height; with a title, it is shorter and stretched, with a scrolling title below.
 * sliderClick parses the flag and starts one of several activities with extras copied from the
 * model. For one flag it asks the hosting MainActivity to switch to its special-class section.
 * Flags other than 1 to 6, 10 and 11 make the tap do nothing.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.HorizontalHomeSliderItemBinding;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class HorizontalSliderAdapter extends RecyclerView.Adapter<HorizontalSliderAdapter.ViewHolder> {

    private List<SliderModel> models;
    private MainActivity activity;

    public HorizontalSliderAdapter(final List<SliderModel> models, final MainActivity activity) {
        this.models = models;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeSliderItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final SliderModel model = this.models.get(position);

        // Context comes from the item view rather than the stored activity; both reach the same
        // screen here.
        Tools.displayImageOriginal(
                holder.itemView.getContext(),
                holder.binding.thumbnail,
                model.getImage()
        );

        // Both branches set visibility, scale type and height explicitly, because a recycled
        // holder keeps whatever the previous item set. For example, a titled item bound after an
        // untitled one would otherwise keep a hidden title and the full height.
        if (AppUtil.isNullOrEmpty(model.getTitle())) {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The height is set on the existing layout params during binding, before the row is
            // laid out.
            holder.binding.thumbnail.getLayoutParams().height = this.activity.getResources().getDimensionPixelSize(R.dimen.horizontal_slider_image_full);
        } else {
            holder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.binding.thumbnail.getLayoutParams().height = this.activity.getResources().getDimensionPixelSize(R.dimen.horizontal_slider_image_normal);
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.title.setSelected(true);
            holder.binding.title.setText(model.getTitle());
        }

        holder.binding.main.setOnClickListener((view) -> {
            this.sliderClick(model);
        });

        holder.binding.viewButton.setOnClickListener((view) -> {
            this.sliderClick(model);
        });
    }

    private void sliderClick(final SliderModel single) {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric flag, so a
        // malformed flag makes the tap fail. The flag is re-parsed in every branch; a flag of "11"
        // is parsed eight times before it matches.
        Timber.e( "onClick: slider clicked \n" + single.getTypeflag());
        if (Integer.parseInt(single.getTypeflag()) == 1) {

            // Flag 1 sends the type, item id and url, and marks the launch as not coming from a
            // notification.
            final Intent intent = new Intent(this.activity, SliderCourseActivity.class);
            intent.putExtra("type", single.getTypeflag());
            intent.putExtra("id", single.getItemid());
            intent.putExtra("url", single.getUrl());
            intent.putExtra("is_notification",false);
            this.activity.startActivity(intent);

        } else if (Integer.parseInt(single.getTypeflag()) == 2) {

            // Flag 2 carries the same type and id extras as flag 1 but no url.
            final Intent intent = new Intent(this.activity, SliderTestSeriesActivity.class);
            intent.putExtra("type", single.getTypeflag());
            intent.putExtra("id", single.getItemid());
            intent.putExtra("is_notification",false);
            this.activity.startActivity(intent);

        } else if (Integer.parseInt(single.getTypeflag()) == 3) {

            // Flag 3 passes a url and an is_slider marker rather than the videoId extra that the
            // featured-video adapter uses.
            final Intent intent = new Intent(this.activity, YoutubePlayerActivity.class);
            intent.putExtra("title", single.getTitle());
            intent.putExtra("url", single.getUrl());
            intent.putExtra("is_notification",false);
            intent.putExtra("is_slider", true);
            this.activity.startActivity(intent);

        } else if (Integer.parseInt(single.getTypeflag()) == 4) {

            // Flag 4 opens the course screen with no extras at all.
            final Intent intent = new Intent(this.activity, CourseActivity.class);
                    this.activity.startActivity(intent);

        } else if (Integer.parseInt(single.getTypeflag()) == 5) {

            // Flag 5 hands only the url to the web view screen.
            final Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", single.getUrl());
            intent.putExtra("is_notification",false);
            this.activity.startActivity(intent);

        } else if (Integer.parseInt(single.getTypeflag()) == 6) {

            // Flag 6 reads every extra from the model's special class object, so that object must
            // be set for this flag. The whole object is also sent as mainModel, and quality
            // selection is switched off for this launch.
            final Intent intent = new Intent(this.activity, ExoLiveActivity.class);
            intent.putExtra("url", single.getSpecialClass().getFileLink());
            intent.putExtra("isPremiere", single.getSpecialClass().getIsPremiere());
            intent.putExtra("chatID", single.getSpecialClass().getRecordingSchedule());
            intent.putExtra("title", single.getSpecialClass().getTitle());
            intent.putExtra("image", single.getSpecialClass().getThumbnail());
            intent.putExtra("courseID", single.getSpecialClass().getCourseId());
            intent.putExtra("isVideoSeekable", single.getSpecialClass().getLiveRewindEnable());
            intent.putExtra("liveCourseID", single.getSpecialClass().getVideoId());
            intent.putExtra("ytFlag", single.getSpecialClass().getYtFlag());
            intent.putExtra("specialClass", true);
            intent.putExtra("qualitySelectionEnabled", false);
            intent.putExtra("live_quiz_id", single.getSpecialClass().getLiveQuizId());
            intent.putExtra("specialCourseModel", single.getSpecialClass().getSpecialCourse());
            intent.putExtra("mainModel", single.getSpecialClass());
            this.activity.startActivity(intent);

        } else if (Integer.parseInt(single.getTypeflag()) == 10) {

            // Flag 10 opens the study material screen with no extras.
            final Intent intent = new Intent(this.activity, StudyMaterialActivity.class);
            this.activity.startActivity(intent);

        } else if (Integer.parseInt(single.getTypeflag()) == 11) {

            // Flag 11 starts no activity and instead switches the section inside the hosting
            // MainActivity.
            this.activity.moveToSpecialClass();

        }
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HorizontalHomeSliderItemBinding binding;
        public ViewHolder(@NonNull final HorizontalHomeSliderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
