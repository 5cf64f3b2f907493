/*
 * Lists live classes with a YouTube thumbnail, and on a play click decides where the class opens.
 * The click first fetches the user's purchased courses. If the class's course is among them, the
 * reused intent is filled and LivePlayer1Activity starts. Otherwise the adapter fetches all
 * courses, finds the class's course, and fetches the remaining time. It then opens
 * FragmentLiveClassYoutubeUnpaid in frameContainer with a bundle. The bundle and intent fields are
 * shared across these asynchronous steps and are overwritten on each click. The fragment's
 * progress bar stays on from the click until one of these paths ends.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.fragment.LiveClassesFragment;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelPurchasedCourseData;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.ViewHolder> {
    private ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList;
    private FragmentActivity fragmentActivity;
    private LiveClassesFragment liveClassesFragment;

    /**
     * Both this and intent are set only when a non-null activity reaches the constructor. The
     * network calls and setIntent dereference them without checks.
     */
    LoginManager loginManager;
    Intent intent;
    private Bundle bundle;
    private static final String TAG = "LiveClassAdapter";

    public LiveClassAdapter(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentActivity fragmentActivity, LiveClassesFragment liveClassesFragmentMain) {
        this.modelLiveClassesDataArrayList = modelLiveClassesDataArrayList;
        this.fragmentActivity = fragmentActivity;
        this.liveClassesFragment = liveClassesFragmentMain;
        if (fragmentActivity != null) {
            loginManager = new LoginManager(fragmentActivity.getApplicationContext());
            // One intent object is built here and reused for every launch; setIntent only
            // overwrites its extras.
            intent = new Intent(fragmentActivity.getApplicationContext(), LivePlayer1Activity.class);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_classes_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textViewVideoLayoutTitle.setText(modelLiveClassesDataArrayList.get(position).getTitle());
        holder.textViewVideoLayoutExamName.setText(modelLiveClassesDataArrayList.get(position).getExam());
        // If videoIdOf returns an empty string, or one as long as the whole link, the text after
        // the last '/' is used instead. For example, a link ending in "/live/abc" gives "abc". A
        // link with no '/' gives lastIndexOf -1, so substring(0) keeps the whole link.
        String queryValue = YoutubePlayerActivity.videoIdOf(modelLiveClassesDataArrayList.get(position).getFile_link());
        if (queryValue.length() == modelLiveClassesDataArrayList.get(position).getFile_link().length() || queryValue.isEmpty()) {
            queryValue = modelLiveClassesDataArrayList.get(position).getFile_link().substring(modelLiveClassesDataArrayList.get(position).getFile_link().lastIndexOf("/") + 1);
        }
        Tools.displayImageOriginal(fragmentActivity, holder.imageViewVideoThumbnail, "http://img.youtube.com/vi/" + queryValue + "/maxresdefault.jpg");

        // Alternates row backgrounds: even positions are white and odd positions grey.
        if (position % 2 == 0) {
            holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.white));
        } else {
            holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.background_list_grey));
        }

        // The listener captures the position given at bind time and reads the list entry at that
        // index when clicked.
        holder.buttonPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e(modelLiveClassesDataArrayList.get(position).toString());
                checkIfCoursePurchased(modelLiveClassesDataArrayList.get(position));
            }
        });

        // Relative compound drawables need API 17 (JELLY_BEAN_MR1), so older devices show the
        // button without the play icon.
        Drawable drawable = AppCompatResources.getDrawable(fragmentActivity, R.drawable.ic_play_icon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            holder.buttonPlayVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

    }

    @Override
    public int getItemCount() {
        return modelLiveClassesDataArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewVideoThumbnail;
        TextView textViewVideoLayoutTitle;
        TextView textViewVideoLayoutExamName;
        Button buttonPlayVideo;
        LinearLayout linearLayoutVideoLayout;

        ViewHolder(View itemView) {
            super(itemView);
            imageViewVideoThumbnail = itemView.findViewById(R.id.video_layout_thumbnail);
            textViewVideoLayoutTitle = itemView.findViewById(R.id.video_layout_title);
            textViewVideoLayoutExamName = itemView.findViewById(R.id.video_layout_exam_name);
            buttonPlayVideo = itemView.findViewById(R.id.video_layout_button_watch);
            linearLayoutVideoLayout = itemView.findViewById(R.id.video_layout_linear_layout);
        }
    }


    /**
     * Starts the progress bar; it is stopped in setFragmentTransaction, or when the network is
     * missing, a request fails or the course is not matched.
     */
    private void checkIfCoursePurchased(final ModelLiveClassesData modelLiveClassesData) {
        liveClassesFragment.startProgressBar();
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            RetrofitClient.getInstance().getApi().getMyPurchasedCourses(loginManager.getUserId()).enqueue(new Callback<ModelPurchasedCourseResponse>() {
                @Override
                public void onResponse(Call<ModelPurchasedCourseResponse> call, Response<ModelPurchasedCourseResponse> response) {
                    // A null body, for example from an unsuccessful response, is treated like "not
                    // purchased" and falls through to the all-course lookup. setBundle must run
                    // before setIntent and setFragmentTransaction, because the bundle is rebuilt
                    // rather than reused.
                    if (response.body() != null && courseCompare(modelLiveClassesData.getCourse_id(), response.body().getData())) {
                        setBundle(modelLiveClassesData);
                        setIntent(modelLiveClassesData);
                        setFragmentTransaction(true);
                    } else {
                        getAllCourseData(modelLiveClassesData);
                    }
                }

                @Override
                public void onFailure(Call<ModelPurchasedCourseResponse> call, Throwable t) {
                    liveClassesFragment.stopProgressBar();
                }
            });
        } else {
            liveClassesFragment.stopProgressBar();
        }
    }

    /**
     * Second step for classes whose course was not found among the purchased ones. The progress
     * bar is stopped on every exit except a matched course, which hands off to getTimeRemaining.
     */
    private void getAllCourseData(final ModelLiveClassesData modelLiveClassesData) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            RetrofitClient.getInstance().getApi().getAllCourse().enqueue(new Callback<ModelAllCourseResponse>() {
                @Override
                public void onResponse(Call<ModelAllCourseResponse> call, Response<ModelAllCourseResponse> response) {
                    if (response.body() != null) {
                        ModelAllCourseData modelAllCourseData = getDataForThisCourse(modelLiveClassesData, response.body().getData());
                        if (modelAllCourseData != null) {
                            setBundle(modelLiveClassesData);
                            setIntent(modelLiveClassesData);
                            // Must follow setBundle, which replaces the bundle field. Putting the
                            // course first would lose it.
                            bundle.putSerializable("modelAllCourseData", modelAllCourseData);
                            getTimeRemaining(modelLiveClassesData.getId());
                        } else {
                            liveClassesFragment.stopProgressBar();
                        }
                    } else {
                        liveClassesFragment.stopProgressBar();
                    }
                }

                @Override
                public void onFailure(Call<ModelAllCourseResponse> call, Throwable t) {
                    liveClassesFragment.stopProgressBar();
                }
            });
        } else {
            liveClassesFragment.stopProgressBar();
        }
    }

    /**
     * Sends "-1" as the first argument together with the user id and class id. On success it
     * always ends in the unpaid fragment, either with a server time or with the default.
     */
    private void getTimeRemaining(String classId) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            RetrofitClient.getInstance().getApi().getTimeRemainingLiveClass("-1", loginManager.getUserId(), classId).enqueue(new Callback<ModelTimeRemainingLiveClassResponse>() {
                @Override
                public void onResponse(Call<ModelTimeRemainingLiveClassResponse> call, Response<ModelTimeRemainingLiveClassResponse> response) {
                    Timber.e(String.valueOf(response.body()));
                    // Uses the first entry's time, parsed as an int, so a non-numeric value throws
                    // NumberFormatException inside the callback. An unsuccessful response, a null
                    // body or an empty data list falls back to 300.
                    if (response.isSuccessful() && response.body() != null && response.body().getData().size() >= 1) {
                        bundle.putInt("time", Integer.parseInt(response.body().getData().get(0).getTime()));
                        setFragmentTransaction(false);
                    } else {
                        bundle.putInt("time", Integer.parseInt("300"));
                        setFragmentTransaction(false);
                    }
                }

                @Override
                public void onFailure(Call<ModelTimeRemainingLiveClassResponse> call, Throwable t) {
                    liveClassesFragment.stopProgressBar();
                }
            });
        } else {
            liveClassesFragment.stopProgressBar();
        }
    }

    /**
     * For unpaid classes the fragment replaces frameContainer and goes on the back stack, so Back
     * returns to the list. commitAllowingStateLoss lets the commit go through even if the activity
     * has already saved its state, which a late network callback can hit. For purchased classes
     * the prepared intent is started instead. Both paths stop the progress bar first.
     */
    private void setFragmentTransaction(boolean purchased) {
        if (!purchased) {
            FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            FragmentLiveClassYoutubeUnpaid fragmentLiveClassYoutubeUnpaid = new FragmentLiveClassYoutubeUnpaid();
            fragmentLiveClassYoutubeUnpaid.setArguments(bundle);
            fragmentTransaction.replace(R.id.frameContainer, fragmentLiveClassYoutubeUnpaid);
            fragmentTransaction.addToBackStack(null);
            liveClassesFragment.stopProgressBar();
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            liveClassesFragment.stopProgressBar();
            fragmentActivity.startActivity(intent);
        }
    }

    /**
     * Linear scan that stops at the first purchased course whose id equals selectedId. An empty
     * list gives false. Each getId must be non-null, or equals throws.
     */
    private boolean courseCompare(String selectedId, ArrayList<ModelPurchasedCourseData> modelAllCourseDataArrayList) {
        boolean isCourseBought = false;
        for (ModelPurchasedCourseData modelPurchasedCourseData : modelAllCourseDataArrayList) {
            if (modelPurchasedCourseData.getId().equals(selectedId)) {
                isCourseBought = true;
                break;
            }
        }
        return isCourseBought;
    }

    /**
     * Creates a fresh bundle on each call, dropping whatever an earlier click stored. A
     * non-numeric class id makes parseInt throw.
     */
    private void setBundle(ModelLiveClassesData modelLiveClassesData) {
        bundle = new Bundle();
        bundle.putString("link", modelLiveClassesData.getFile_link());
        bundle.putInt("classId", Integer.parseInt(modelLiveClassesData.getId()));
        bundle.putSerializable("modelLiveClassesData", modelLiveClassesData);
    }

    /**
     * Writes the same file link under both "link" and "url". The title is joined as "<title> |
     * <exam>", e.g. "Algebra" and "JEE" give "Algebra | JEE".
     */
    private void setIntent(ModelLiveClassesData modelLiveClassesData) {
        intent.putExtra("link", modelLiveClassesData.getFile_link());
        intent.putExtra("title", modelLiveClassesData.getTitle() + " | " + modelLiveClassesData.getExam());
        intent.putExtra("url", modelLiveClassesData.getFile_link());
        intent.putExtra("classid", modelLiveClassesData.getId());
    }

    /**
     * Returns the first course whose id equals the class's course id, or null when none matches.
     * The caller uses null to stop the progress bar.
     */
    private ModelAllCourseData getDataForThisCourse(ModelLiveClassesData modelLiveClassesData, ArrayList<ModelAllCourseData> modelAllCourseDataArrayList) {
        ModelAllCourseData modelAllCourseDataReturn = null;
        String iddd = modelLiveClassesData.getCourse_id();
        for (ModelAllCourseData modelAllCourseData : modelAllCourseDataArrayList) {
            if (modelAllCourseData.getId().equals(iddd)) {
                modelAllCourseDataReturn = modelAllCourseData;
                break;
            }
        }

        return modelAllCourseDataReturn;
    }

}
