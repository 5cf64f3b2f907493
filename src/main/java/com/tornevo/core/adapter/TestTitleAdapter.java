/*
 * Binds a paged list of test entries to RecyclerView rows, where a null entry stands for a loading
 * footer. Each bound row works out its duration, lock state, action label and visibility from the
 * entry, the shared series logo, the purchase flag and the dates parsed with the shared format.
 * The fragment listener reports whether a test paper already exists for an entry and is completed,
 * which decides between attempting, resuming and viewing results. Clicks then route through the
 * fragment listener with a test mode, or open the PDF or video screens. Callers add a null with
 * insertNullData while loading and must remove it with removeNullData before appending the next
 * page.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.databinding.ElementTestTitleBinding;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Rows come in two view types: type 0 is a test entry and type 1 is the loading footer, both
 * chosen from the list contents alone.
 */
public class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "TestTitleAdapter";
 
    /**
     * May hold null entries, each of which renders as a loading row; setInitialList swaps this
     * reference for the caller's list.
     */
    private List<TestTitleModel> testTitleModelList;
    private final CommonListener commonListener;
    private final Context activity;
    private final TestTitleFragmentListener testTitleFragmentListener; 
    private TestSeriesModel testSeriesModel;
    /**
     * Parses every date string from the model, both here and in the AppUtil calls, so the model's
     * dates must match this pattern including the zone.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Only formats the parsed upcoming date for the live-on banner text.
     */
    private final SimpleDateFormat upcomingFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    private final TestTitleAdapterListener adapterListener;
    /**
     * The string "0" means not purchased; it locks rows whose free flag is also "0" and blocks
     * every PDF, while null counts as purchased.
     */
    private final String isPurchased;

    /**
     * The context must also implement CommonListener, or the cast throws ClassCastException at
     * construction.
     */
    public TestTitleAdapter(Context activity, TestTitleFragmentListener testTitleFragmentListener, TestSeriesModel testSeriesModel, TestTitleAdapterListener testTitleAdapterListener, String isPurchased) {
       
        this.commonListener = (CommonListener) activity;
        this.testTitleModelList =  new ArrayList<>();
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.testSeriesModel = testSeriesModel;
        this.adapterListener = testTitleAdapterListener;
        this.isPurchased = isPurchased;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the loading layout, so a new type would silently render
        // as a spinner row.
        if(viewType == 0) { 
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_title, parent, false);
            return new TestTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new TestTitleAdapter.LoadingViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Index must be in range; a null slot maps to the loading type 1.
        return testTitleModelList.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TestTitleViewHolder) {
            bindTestTitle((TestTitleViewHolder) holder, position);
        } else {
            bindLoading();
        }
    }
    
  private void bindLoading(){
  }

    @Override
    public int getItemCount() {
        return testTitleModelList.size();
    }

    /**
     * Sets every view state on each bind, because recycled holders keep whatever the previous row
     * left behind.
     */
    private void bindTestTitle(TestTitleViewHolder viewHolder, final int i) {
        final TestTitleModel testTitleModel = testTitleModelList.get(i);
        Timber.e(testTitleModel.toString());
        // All rows show the same series logo; with no series the image keeps whatever the recycled
        // view last loaded.
        if(testSeriesModel != null) Glide.with(activity).load(testSeriesModel.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.image); 
        viewHolder.binding.name.setText(testTitleModel.getTitle());
        viewHolder.binding.subtitle.setText(testTitleModel.getTitle());
        viewHolder.binding.subtitle.setVisibility(View.GONE);
        viewHolder.binding.questions.setText(String.format("%s %s", testTitleModel.getQuestions(), this.activity.getResources().getString(R.string.questions)));
        viewHolder.binding.marks.setText(String.format("%s %s", testTitleModel.getMarks(), this.activity.getResources().getString(R.string.marks)));
        setAttempts(viewHolder, i, testTitleModel);
        viewHolder.binding.attmepts.setVisibility(View.GONE);

        // The PDF button and its spacer appear only for a non-null, non-empty URL.
        if(testTitleModel.getPdfUrl() != null && testTitleModel.getPdfUrl().length() > 0) {
            viewHolder.binding.space.setVisibility(View.VISIBLE);
            viewHolder.binding.viewPdf.setVisibility(View.VISIBLE);
        } else{
            viewHolder.binding.space.setVisibility(View.GONE);
            viewHolder.binding.viewPdf.setVisibility(View.GONE);
        }

        // A time such as "30+45" is summed to 75 minutes; each part must be a plain integer, since
        // Integer.parseInt throws on spaces or other text.
        if (testTitleModel.getTime().contains("+")) {
            int num = 0;
            String[] temp = testTitleModel.getTime().split("\\+");
            for (String s : temp) num += Integer.parseInt(s);
            viewHolder.binding.minutes.setText(String.format("%d %s", num, this.activity.getResources().getString(R.string.minutes)));
        } else if( testTitleModel.getTime().contains(",")){
            int num = 0;
            String[] temp = testTitleModel.getTime().split(",");
            for (String s : temp) num += Integer.parseInt(s);
            viewHolder.binding.minutes.setText(String.format("%d %s", num, this.activity.getResources().getString(R.string.minutes)));
        }else{
            viewHolder.binding.minutes.setText(String.format("%s %s", testTitleModel.getTime(), this.activity.getResources().getString(R.string.minutes)));
        }

        // A row is locked only when the entry is not free and the course is not purchased; the
        // same test blocks the Attempt click further down.
        if("0".equals(testTitleModel.getFreeFlag()) && isPurchased!= null && "0".equals(isPurchased)) {
            viewHolder.binding.lock.setVisibility(View.VISIBLE);
            viewHolder.binding.mainCard.setAlpha(0.8f);
            viewHolder.binding.image.setVisibility(View.GONE);
            viewHolder.binding.attempt.setBackgroundColor(this.activity.getResources().getColor(R.color.gray));
        } else{
            viewHolder.binding.lock.setVisibility(View.GONE);
            viewHolder.binding.mainCard.setAlpha(1.00f);
            viewHolder.binding.image.setVisibility(View.VISIBLE);
            viewHolder.binding.attempt.setBackgroundColor(this.activity.getResources().getColor(R.color.button_yellow));
        }

        // Re-attempt shows only when a paper exists and attempts are enabled; the date checks
        // further down can hide it again.
        if( testTitleFragmentListener.isTestPaperPresent(testTitleModel) && "1".equals(testTitleModel.getAttemptEnabled())) {
            viewHolder.binding.reattempt.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.reattempt.setVisibility(View.GONE);
        }



        // The activated state set here carries the permission flag, and the Attempt click handler
        // reads it back through isActivated to choose its action.
        if( testTitleFragmentListener.isTestPaperPresent(testTitleModel) && testTitleFragmentListener.getTestPaperPresent(testTitleModel).isCompleted()) {
            viewHolder.binding.attemptText.setText(this.activity.getResources().getString(R.string.view_results));
            viewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getShowResult()));
        } else if ( testTitleFragmentListener.isTestPaperPresent(testTitleModel)) {
            viewHolder.binding.attemptText.setText(this.activity.getResources().getString(R.string.resume_test));
            viewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
        }else{
            viewHolder.binding.attemptText.setText(this.activity.getResources().getString(R.string.attempt));
            viewHolder.binding.attempt.setActivated("1".equals(testTitleModel.getAttemptEnabled()));
        }
 

        // A non-empty upcoming date that has not passed replaces the Attempt button with the
        // live-on banner.
        if(!AppUtil.isNullOrEmpty(testTitleModel.getUpcomingDateTime())) {
            Timber.e("Hi : " + testTitleModel.getUpcomingDateTime());

            if (AppUtil.isDatePassedDifferentFormat(testTitleModel.getUpcomingDateTime(), format)) {
                viewHolder.binding.attempt.setVisibility(View.VISIBLE);

                viewHolder.binding.upcomingLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.attempt.setVisibility(View.GONE);

                viewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);

                // If parsing fails, the trace is printed and the banner text is left as it was.
                try {
                    Date date = format.parse(testTitleModel.getUpcomingDateTime());
                    viewHolder.binding.upcomingText.setText(String.format("%s %s", this.activity.getResources().getString(R.string.live_on), upcomingFormat.format(date)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            viewHolder.binding.upcomingLayout.setVisibility(View.GONE);
        }


        // These millisecond values depend on AppUtil.getMSFromDate reading the model strings with
        // the shared format.
        final long startTime = AppUtil.getMSFromDate(testTitleModel.getDateTime(), format);
        final long endTime = AppUtil.getMSFromDate(testTitleModel.getEndDateTime(), format);
        final long current = System.currentTimeMillis();

        Timber.e("start : " + startTime);
        Timber.e("end : " + endTime);
        Timber.e("current : " + current);

         // Each row hides the status banner, and shows the Attempt control unless the live-on
         // banner is showing, in three cases: now
         // falls inside [start, end], the start and end times are equal, or start is later than
         // end and now is past start. An equal start and end means the test has no time window and
         // is always open.
         if (current >= startTime && current <= endTime || startTime == endTime || current >= startTime && startTime > endTime) {
                        viewHolder.binding.testStatus.setVisibility(View.GONE);
                        viewHolder.binding.getRoot().setEnabled(true);
             if (viewHolder.binding.upcomingLayout.getVisibility() != View.VISIBLE) viewHolder.binding.attempt.setVisibility(View.VISIBLE);
        } else if (AppUtil.isFuture(testTitleModel.getDateTime())) {
            viewHolder.binding.testStatus.setVisibility(View.VISIBLE);
            viewHolder.binding.testStatus.setText(this.activity.getResources().getString(R.string.test_hasnt_started_yet));
            viewHolder.binding.getRoot().setEnabled(false);
             viewHolder.binding.attempt.setVisibility(View.GONE);

                         viewHolder.binding.reattempt.setVisibility(View.GONE);
        } else if (AppUtil.isDatePassed(testTitleModel.getEndDateTime()) && startTime <= endTime) {
                        viewHolder.binding.testStatus.setVisibility(View.VISIBLE);
                         viewHolder.binding.attemptText.setText(this.activity.getResources().getString(R.string.view_results));
                        viewHolder.binding.testStatus.setText(this.activity.getResources().getString(R.string.test_has_ended));
                        viewHolder.binding.getRoot().setEnabled(true);
             viewHolder.binding.attempt.setVisibility(View.VISIBLE);
                    viewHolder.binding.reattempt.setVisibility(View.GONE);
        }


        // The outer listener, if any, is told of every tap before the checks below run.
        viewHolder.binding.attempt.setOnClickListener(v -> {

            if (adapterListener != null) adapterListener.mainOnClick();

            // With no question URL the test counts as unpublished, whatever the other flags say.
            if (AppUtil.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.test_not_published),
                        Toast.LENGTH_SHORT).show();
            } else if (viewHolder.binding.attempt.isActivated()) {
                if ("0".equals(testTitleModel.getFreeFlag()) && isPurchased!= null && isPurchased.equals("0")) {
                    Toast.makeText(this.activity,"You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                } else {
                    offlineTestAttemptClick(testTitleModel);
                }
            } else {
                if (testTitleFragmentListener.isTestPaperPresent(testTitleModel) && testTitleFragmentListener.getTestPaperPresent(testTitleModel).isCompleted()) {
                    Toast.makeText(this.activity,
                            this.activity.getResources().getString(R.string.show_result_error),
                            Toast.LENGTH_SHORT).show();
                } else if (testTitleFragmentListener.isTestPaperPresent(testTitleModel)) {
                    Toast.makeText(this.activity,
                            this.activity.getResources().getString(R.string.resume_disabled_error),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity,
                            this.activity.getResources().getString(R.string.attempt_disabled_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Passes true to request a re-attempt, unlike the false used by a first attempt in
        // offlineTestAttemptClick.
        viewHolder.binding.reattempt.setOnClickListener(v -> testTitleFragmentListener.getTestAttemptsCount(testTitleModel, true));
        // PDFs are blocked whenever the course is unpurchased, even for entries whose free flag is
        // set.
        viewHolder.binding.viewPdf.setOnClickListener(view -> {
            if (this.isPurchased!= null && this.isPurchased.equals("0")) {
                Toast.makeText(this.activity,"You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
                openPDF(testTitleModel);
            }
        });
        // Plays the solution video with the entry's title; the handler itself checks no show flag.
        viewHolder.binding.solution.setOnClickListener(v -> activity.startActivity(new Intent(activity, SimpleExoPlayerActivity.class).putExtra("model",new SimpleExoPlayerBundle(testTitleModel.getTestSolutionsVideo(), testTitleModel.getTitle()))));

    }

    /**
     * True only when the show flag is exactly "1" and a video URL is present.
     */
    private boolean showSolution(TestTitleModel testTitleModel){
        return (testTitleModel.getShowSolutionsVideo().equals("1") && !AppUtil.isNullOrEmpty(testTitleModel.getTestSolutionsVideo()));
    }


 
    /**
     * Recomputes the dates at click time, so the choice below reflects the current clock rather
     * than the clock at binding.
     */
    private void offlineTestAttemptClick(TestTitleModel testTitleModel){
        final long startTime = AppUtil.getMSFromDate(testTitleModel.getDateTime(), format);
        final long endTime = AppUtil.getMSFromDate(testTitleModel.getEndDateTime(), format);
        final long current = System.currentTimeMillis();

        Timber.e("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s" ,testTitleFragmentListener.isTestPaperPresent(testTitleModel));
        Timber.e(testTitleModel.toString());

        // The flag is true only when none of the open-window cases hold, the start is not in the
        // future, the end has passed and start is before end; for start 1000, end 2000 and now
        // 3000 every test fails except the passed end, so the flag is true.
        final boolean resumeFlag =   (current >= startTime && current <= endTime || startTime == endTime || current >= startTime && startTime > endTime
                || (AppUtil.isFuture(testTitleModel.getDateTime()) || !AppUtil.isDatePassed(testTitleModel.getEndDateTime()))   || startTime > endTime) ? false: true;

        // test window has ended or the paper is already completed: show the result
        if (resumeFlag || (testTitleFragmentListener.isTestPaperPresent(testTitleModel) && testTitleFragmentListener.getTestPaperPresent(testTitleModel).isCompleted())) {
            // Mode 3 opens results and mode 2 resumes; both show the wait dialog before selecting
            // the entry.
            commonListener.showPleaseWaitDialog();
            testTitleFragmentListener.setTestMode(3);
            testTitleFragmentListener.selectTestTitle(testTitleModel);
        } else if ( testTitleFragmentListener.isTestPaperPresent(testTitleModel)) {
            commonListener.showPleaseWaitDialog();
            testTitleFragmentListener.setTestMode(2);
            testTitleFragmentListener.selectTestTitle(testTitleModel);
        } else{ // if test is not started
            // Asks the fragment for the attempt count with re-attempt set to false, leaving the
            // next step to that call.
            testTitleFragmentListener.getTestAttemptsCount(testTitleModel,false);
        }
    }

    /**
     * Hands title, save flag and URL to the PDF viewer as intent extras.
     */
    private void openPDF(final TestTitleModel testTitleModel) {
        Timber.e(testTitleModel.toString());
   
                Intent i = new Intent(activity, PdfViewerActivity.class);
                i.putExtra("title", testTitleModel.getTitle());
                i.putExtra("save_flag", testTitleModel.getSaveFlag());
                i.putExtra("url", testTitleModel.getPdfUrl());
                activity.startActivity(i);

    }


    /**
     * Requires a network connection, then picks mode 3 for a completed entry, 2 for an attempted
     * one and 1 otherwise before selecting it.
     */
    private void onClick(final TestTitleModel testTitleModel) {
        if(AppUtil.isNetworkAvailable(activity)) {
            commonListener.showPleaseWaitDialog();

            if (testTitleModel.isCompleted())
                testTitleFragmentListener.setTestMode(3);
            else if (testTitleModel.isAttempted())
                testTitleFragmentListener.setTestMode(2);
            else
                testTitleFragmentListener.setTestMode(1);
            testTitleFragmentListener.selectTestTitle(testTitleModel);
        } else{
            Toast.makeText(this.activity, activity.getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();

        }
    }




    /**
     * Returns the live list, so changes made through it bypass the adapter's notify calls.
     */
    public List<TestTitleModel> getAdapterList() {
        return testTitleModelList;
    }

    /**
     * Empties the list without notifying, so the caller must refresh the view.
     */
    public void clearData() {
        testTitleModelList.clear();
    }

    /**
     * Keeps the caller's list itself, so later appendData and footer calls also change that list.
     */
    public void setInitialList(List<TestTitleModel> list) {
        testTitleModelList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends after any loading footer still present, so remove the footer first.
     */
    public void appendData(List<TestTitleModel> list) {
        testTitleModelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds the footer at the end and notifies only that one new position.
     */
    public void insertNullData() {
        testTitleModelList.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Removes whatever entry is last, so it must follow insertNullData; after removal getItemCount
     * equals the old last index, which is the position notified.
     */
    public void removeNullData() {
        testTitleModelList.remove(getItemCount() -1);
        notifyItemRemoved(getItemCount());
    }



    /**
     * Binds the row layout once per holder so later binds reuse the generated view references.
     */
    public static class TestTitleViewHolder extends RecyclerView.ViewHolder {
        private final ElementTestTitleBinding binding;
        public TestTitleViewHolder(View itemView) {
            super(itemView);
            binding = ElementTestTitleBinding.bind(itemView);
        }
    }

    /**
     * Holds the loading layout with nothing to bind.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
 
	

    /**
     * Builds a count from the days between a fixed start date and now, multiplied by 2245 at even
     * positions or 2276 at odd ones, plus the entry id.
     */
    public void setAttempts(TestTitleViewHolder viewHolder, int i,TestTitleModel titleModel){
        Date start = Calendar.getInstance().getTime();
        try {
            // If the fixed date fails to parse, the start stays at now and the difference comes
            // out near zero.
            start =  new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date end = Calendar.getInstance().getTime();
        long diff = AppUtil.dateDiff(start, end);
        // With a difference of 10 at an even position this gives 22450, and with id "7" the total
        // 22457; the id must be numeric or Long.parseLong throws.
        long daysDiff = (i%2 == 0? 2245:2276) * diff;
        long total = daysDiff + Long.parseLong(titleModel.getId());

        // Products of 100000 or more take the other branch instead of showing the total.
        if(daysDiff >= 100000L){
            viewHolder.binding.attmepts.setText(String.format("%d %s",
                    R.string.view_cap, this.activity.getResources().getString(R.string.attempts)));
        }else{
            viewHolder.binding.attmepts.setText(String.format("%s %s",
                    total, this.activity.getResources().getString(R.string.attempts)));
        }
    }
 
	 
 
 
	/**
	 * Lets the host react to any Attempt tap; the adapter accepts null and then skips the call.
	 */
	public interface TestTitleAdapterListener{
   		void mainOnClick();
	}
	
	
	
}
