/*
 * Shows a paid live class's heading and switches its container between portrait and landscape
 * sizing. onCreateView inflates the layout, finds the container, then reads the arguments "link",
 * "classId" and "modelLiveClassesData". The title text is filled only when a model is present.
 * setPotrait and setLandscape use the title view that setFragmentData looks up, so they expect a
 * model to have been supplied in the arguments.
 */
package com.tornevo.core.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.ModelLiveClassesData;

public class FragmentLiveClassYoutubePaid extends CustomFragment {

    private View fragmentView;
    /**
     * These two fields are static, so every instance shares them and the most recently created
     * fragment's arguments win.
     */
    private static String YOUTUBE_VIDEO_LINK;
    private static int CLASS_ID;
    private LinearLayout linearLayout;
    private float playerTime = 0;
    TextView textViewLiveVideoPaidTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_live_classes_youtube_paid, container, false);
        linearLayout = fragmentView.findViewById(R.id.linearLayout);
        getFragmentArguments();
        return fragmentView;
    }

    public void setPotrait() {
        // In portrait the container takes a fixed height from the potrairtsize dimension. In
        // landscape the title is hidden and the container fills its parent.
        linearLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize);
        linearLayout.requestLayout();

        textViewLiveVideoPaidTitle.setVisibility(View.VISIBLE);
        getLifecycleActivity().setRequestedOrientation((ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
    }

    public void setLandscape() {
        textViewLiveVideoPaidTitle.setVisibility(View.INVISIBLE);
        getLifecycleActivity().setRequestedOrientation((ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        // Changing the existing LayoutParams height does not lay the view out again by itself, so
        // requestLayout is needed for the new height to take effect.
        linearLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout.requestLayout();
    }

    private void getFragmentArguments() {
        // The fragment must be created with an arguments Bundle. A missing "link" reads as null
        // and a missing "classId" reads as 0.
        YOUTUBE_VIDEO_LINK = this.getArguments().getString("link");
        CLASS_ID = this.getArguments().getInt("classId");
        ModelLiveClassesData modelLiveClassesData = (ModelLiveClassesData) getArguments().getSerializable("modelLiveClassesData");
        if (modelLiveClassesData != null) {
            setFragmentData(modelLiveClassesData);
        }
    }


    private void setFragmentData(ModelLiveClassesData modelLiveClassesData) {
        textViewLiveVideoPaidTitle = fragmentView.findViewById(R.id.text_view_live_video_paid_video_title);
        // The heading joins title and exam with a bar, e.g. title "Polity" and exam "UPSC" give
        // "Polity | UPSC".
        textViewLiveVideoPaidTitle.setText(modelLiveClassesData.getTitle() + " | " + modelLiveClassesData.getExam());
    }


}
