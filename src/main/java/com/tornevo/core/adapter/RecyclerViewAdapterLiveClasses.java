/*
 * Shows live classes as a striped list and, when a row's play button is tapped, decides which
 * live-class fragment to open. The tap runs a chain of network calls: checkIfCoursePurchased
 * fetches the user's purchased courses. A match opens the paid fragment right away; otherwise
 * getAllCourseData finds the course in the full catalogue, and getTimeRemaining fetches a time
 * value before the unpaid fragment opens. Across these asynchronous callbacks the only shared
 * state is the bundle field, which setBundle builds fresh and the later steps add keys to. The
 * host fragment's progress bar runs for the whole chain and is stopped on every exit path.
 */
package com.tornevo.core.adapter;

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
import com.tornevo.core.fragment.FragmentLiveClassYoutubePaid;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.fragment.FragmentLiveClassesList;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RecyclerViewAdapterLiveClasses extends RecyclerView.Adapter<RecyclerViewAdapterLiveClasses.ViewHolder> {

    private static final String TAG = "AdapterLiveClasses";
    /**
     * Supplies the user id for the purchased-courses and time-remaining requests; it is built from
     * the application context in the constructor.
     */
    LoginManager loginManager;
    private ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList;
    private FragmentActivity fragmentActivity;
    /**
     * Arguments for the next fragment, shared by the chained callbacks of one tap: setBundle
     * replaces it, getAllCourseData and getTimeRemaining add keys, and setFragmentTransaction
     * hands it over.
     */
    private Bundle bundle;
    /**
     * Owner of the progress bar that the request chain starts and stops.
     */
    private FragmentLiveClassesList liveClassesFragment;

    /**
     * The list is kept as passed, so getItemCount and binding always reflect the caller's current
     * list contents.
     */
    public RecyclerViewAdapterLiveClasses(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentActivity fragmentActivity, FragmentLiveClassesList liveClassesFragmentMain) {
        this.modelLiveClassesDataArrayList = modelLiveClassesDataArrayList;
        this.fragmentActivity = fragmentActivity;
        this.liveClassesFragment = liveClassesFragmentMain;
        this.loginManager = new LoginManager(fragmentActivity.getApplicationContext());
    }

    // create a new view
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_classes_row, parent, false);
        return new ViewHolder(v);
    }

    // replace content of the view.
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.textViewVideoLayoutTitle.setText(modelLiveClassesDataArrayList.get(position).getTitle());
        holder.textViewVideoLayoutExamName.setText(modelLiveClassesDataArrayList.get(position).getExam());

        // The thumbnail URL comes from the item's file link through Tools.GetYoutubeThumbnail;
        // DiskCacheStrategy.ALL lets Glide keep both the original and the resized image on disk.
        Glide.with(fragmentActivity)
                .load(Tools.GetYoutubeThumbnail((modelLiveClassesDataArrayList.get(position).getFile_link())))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageViewVideoThumbnail);

        // Rows alternate by index: position 4 gives 4 % 2 = 0, so white; position 3 gives 1, so
        // grey. Both branches set a colour, so a recycled row never keeps its previous background.
        if (position % 2 == 0) {
            holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.white));
        } else {
            holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.background_list_grey));
        }

        //Click on the play button to open the live class
        holder.buttonPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e(modelLiveClassesDataArrayList.get(position).toString());
                checkIfCoursePurchased(modelLiveClassesDataArrayList.get(position));

            }
        });

        //For checking the OS version
        Drawable rightDrawable = AppCompatResources.getDrawable(fragmentActivity, R.drawable.ic_play_icon);
        // setCompoundDrawablesRelativeWithIntrinsicBounds needs API 17, so older devices show the
        // button without the play icon; the icon goes in the end slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            holder.buttonPlayVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightDrawable, null);
        }
    }

    @Override
    public int getItemCount() {
        return modelLiveClassesDataArrayList.size();
    }

    /**
     * Starts the progress bar first; it is stopped in setFragmentTransaction, or on any path that
     * never reaches a transaction.
     */
    private void checkIfCoursePurchased(ModelLiveClassesData modelLiveClassesData) {
        liveClassesFragment.startProgressBar();
        // With no network nothing is requested and the progress bar is stopped.
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            // The call is asynchronous; onBindViewHolder has long returned when either callback
            // runs.
            RetrofitClient.getInstance().getApi().getMyPurchasedCourses(loginManager.getUserId()).enqueue(new Callback<ModelPurchasedCourseResponse>() {
                @Override
                public void onResponse(@NonNull Call<ModelPurchasedCourseResponse> call, @NonNull Response<ModelPurchasedCourseResponse> response) {
                    //Compare course id, if user purchased then redirect to FragmentLiveClassYoutubePaid
                    //else to FragmentLiveClassYoutubeUnpaid
                    if (response.body() != null && courseCompare(
                            modelLiveClassesData.getCourse_id(),
                            response.body().getData())) {

                        // On the paid path the bundle carries only link, classId and the
                        // live-class model, with no time or course data.
                        setBundle(modelLiveClassesData);
                        setFragmentTransaction(true);
                    } else {
                        // A null body is treated like "not purchased" and falls through to the
                        // catalogue lookup.
                        getAllCourseData(modelLiveClassesData);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelPurchasedCourseResponse> call, @NonNull Throwable t) {
                    liveClassesFragment.stopProgressBar();
                }
            });

        } else {
            liveClassesFragment.stopProgressBar();
        }
    }

    /**
     * Continues to the time lookup only when the catalogue contains this class's course; an empty
     * body, a course not found, a failure or no network each end the chain by stopping the
     * progress bar.
     */
    private void getAllCourseData(ModelLiveClassesData modelLiveClassesData) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            RetrofitClient.getInstance().getApi().getAllCourse().enqueue(new Callback<ModelAllCourseResponse>() {
                @Override
                public void onResponse(@NonNull Call<ModelAllCourseResponse> call, @NonNull Response<ModelAllCourseResponse> response) {
                    if (response.body() != null) {
                        ModelAllCourseData modelAllCourseData = getDataForThisCourse(
                                modelLiveClassesData,
                                response.body().getData()
                        );
                        if (modelAllCourseData != null) {
                            setBundle(modelLiveClassesData);
                            // This must come after setBundle, because setBundle replaces the
                            // bundle and would drop this key.
                            bundle.putSerializable("modelAllCourseData", modelAllCourseData);
                            // The live class's own id, not its course id, is sent for the time
                            // lookup.
                            getTimeRemaining(modelLiveClassesData.getId());
                        } else {
                            liveClassesFragment.stopProgressBar();
                        }
                    } else {
                        liveClassesFragment.stopProgressBar();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelAllCourseResponse> call, @NonNull Throwable t) {
                    liveClassesFragment.stopProgressBar();
                }
            });

        } else {
            liveClassesFragment.stopProgressBar();
        }
    }

    private void getTimeRemaining(String classId) {
        if (AppUtil.isNetworkAvailable(fragmentActivity.getApplicationContext())) {
            RetrofitClient.getInstance().getApi().getTimeRemainingLiveClass("-1", loginManager.getUserId() , classId)
                    .enqueue(new Callback<ModelTimeRemainingLiveClassResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ModelTimeRemainingLiveClassResponse> call, @NonNull Response<ModelTimeRemainingLiveClassResponse> response) {
                            Timber.e(String.valueOf(response.body()));
                            // When the response failed, has no body or has an empty data list,
                            // "time" falls back to 300. Otherwise the first entry's time is used,
                            // e.g. data [{time:"120"}, {time:"60"}] gives 120. A non-numeric time
                            // string makes parseInt throw NumberFormatException.
                            if(!response.isSuccessful() || response.body()==null || response.body().getData().size() < 1) {
                                bundle.putInt("time", Integer.parseInt("300"));
                                setFragmentTransaction(false);
                            }else{
                                bundle.putInt("time", Integer.parseInt(response.body().getData().get(0).getTime()));
                                setFragmentTransaction(false);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ModelTimeRemainingLiveClassResponse> call, @NonNull Throwable t) {
                            // On failure the chain ends without opening any fragment.
                            liveClassesFragment.stopProgressBar();
                        }
                    });
        } else {
            liveClassesFragment.stopProgressBar();
        }
    }

    /**
     * true opens the paid fragment and false the unpaid one. Both replace frameContainer and add
     * to the back stack, so Back returns to the list. commitAllowingStateLoss is used because this
     * runs from a network callback that may arrive after the activity saved its state, when a
     * plain commit would throw IllegalStateException.
     */
    private void setFragmentTransaction(boolean yes) {
        if (!yes) {     //Redirect to FragmentLiveClassYoutubeUnpaid
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager()
                    .beginTransaction();
            FragmentLiveClassYoutubeUnpaid unpaidLiveClass = new FragmentLiveClassYoutubeUnpaid();
            unpaidLiveClass.setArguments(bundle);
            transaction.replace(R.id.frameContainer,
                    unpaidLiveClass).addToBackStack(null);
            liveClassesFragment.stopProgressBar();
            transaction.commitAllowingStateLoss();
        } else {        //Redirect to FragmentLiveClassYoutubePaid
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager()
                    .beginTransaction();
            FragmentLiveClassYoutubePaid paidLiveClass = new FragmentLiveClassYoutubePaid();
            paidLiveClass.setArguments(bundle);
            transaction.replace(R.id.frameContainer,
                    paidLiveClass).addToBackStack(null);
            liveClassesFragment.stopProgressBar();
            transaction.commitAllowingStateLoss();
        }
    }

    /*
     * Returns if courseId exists in this ArrayList or not
     * */
    private boolean courseCompare(String courseId, ArrayList<ModelPurchasedCourseData> modelPurchasedCourseDataArrayList) {
        for (ModelPurchasedCourseData modelPurchasedCourseData : modelPurchasedCourseDataArrayList) {
            if (modelPurchasedCourseData.getId().equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A fresh Bundle per tap keeps keys from an earlier tap out of this one. The id must be a
     * decimal integer string: "42" becomes 42, while a non-numeric id makes parseInt throw.
     */
    private void setBundle(ModelLiveClassesData modelLiveClassesData) {
        bundle = new Bundle();
        bundle.putString("link", modelLiveClassesData.getFile_link());
        bundle.putInt("classId", Integer.parseInt(modelLiveClassesData.getId()));
        bundle.putSerializable("modelLiveClassesData", modelLiveClassesData);
    }

    /**
     * Returns the first catalogue entry whose id equals the class's course id, or null when none
     * does; the caller treats null as the end of the chain.
     */
    private ModelAllCourseData getDataForThisCourse(ModelLiveClassesData modelLiveClassesData, ArrayList<ModelAllCourseData> modelAllCourseDataArrayList) {
        String courseId = modelLiveClassesData.getCourse_id();
        for (ModelAllCourseData modelAllCourseData : modelAllCourseDataArrayList) {
            if (modelAllCourseData.getId().equals(courseId)) {
                return modelAllCourseData;
            }
        }
        return null;
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //For Single Row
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

}
