/*
 * Shows the result of a finished test: score, answer counts, accuracy, time spent, per-section
 * results, a half pie of how time was split and a bar chart of answer counts. The OverviewEntity
 * given to the constructor drives all of it. It is written to the saved state as JSON and read
 * back in onCreateView, before onViewCreated binds the views and calls SetUI. SetUI fills the
 * texts, builds each chart only when it has data, wires sharing and asks the activity-scoped
 * TestViewModel for the rank, which arrives later through setRank. A solution-video button opens
 * the player when the selected test allows it.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.SectionResultAdapter;
import com.tornevo.core.listener.TestOverviewListener;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestViewModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import timber.log.Timber;

public class TestOverViewFragment extends CustomFragment implements TestOverviewListener {
    private TextView scoreText;
    /**
     * Holds this fragment, set in onCreateView, and is passed to getTestRank as the
     * TestOverviewListener that receives setRank.
     */
    private TestOverViewFragment testOverViewFragment;
    /**
     * Read by SetUI, both setData overloads and the share click, none of which check it for null.
     */
    private OverviewEntity entity;
    private TextView correctText;
    private TextView incorrectText;
    private TextView unattemptedText;
    private TextView accuracyText;
    private PieChart chart;
    private TextView totalTime;
    private TextView correctTime;
    private TextView incorrectTime;
    private TextView unattemptedTime;
    private BarChart barChart;
    private RecyclerView sectionResultList;
    private SectionResultAdapter sectionResultAdapter;
    private CardView timeCard;
    private LinearLayout shareLayout;
    /**
     * Cast from the host in onCreateView, so this fragment can only be hosted by a TestActivity;
     * any other host throws ClassCastException there.
     */
    private TestActivity testActivity;
    /**
     * Scoped to the activity, so it is the same instance the activity's other screens use, and it
     * supplies the selected test title read here.
     */
    private TestViewModel testViewModel;
    private TextView sectionTitle;
    private TextView rank;
    private LinearLayout rankLayout;
    private Button viewSolution;

    /**
     * Used when the system recreates the fragment; entity is then filled only from the saved state
     * in onCreateView.
     */
    public TestOverViewFragment() {
    }

    /**
     * entity is set here, and a recreated fragment takes it back from the saved state.
     * onViewCreated and SetUI read it without a null check.
     */
    public TestOverViewFragment(OverviewEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key "entity", the same key onCreateView reads back with Gson.
        outState.putString("entity", new Gson().toJson(entity));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the layout is inflated, so a restored entity replaces the one from the
        // constructor before any view code reads it.
        if (savedInstanceState != null) {
            entity = new Gson().fromJson(savedInstanceState.getString("entity"), OverviewEntity.class);
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test_over_view, container, false);
        testActivity = (TestActivity) getLifecycleActivity();
        testOverViewFragment = this;
        // ViewModelProvider keyed on the activity returns the existing TestViewModel if the
        // activity already has one, rather than a new one.
        testViewModel = new ViewModelProvider(testActivity).get(TestViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scoreText = view.findViewById(R.id.your_score);
        correctText = view.findViewById(R.id.correct_count);
        incorrectText = view.findViewById(R.id.incorrect_count);
        unattemptedText = view.findViewById(R.id.un_attempt_count);
        accuracyText = view.findViewById(R.id.accuracy);
        chart = view.findViewById(R.id.chart1);
        totalTime = view.findViewById(R.id.total_time);
        correctTime = view.findViewById(R.id.correct_time);
        incorrectTime = view.findViewById(R.id.incorrect_time);
        unattemptedTime = view.findViewById(R.id.unattempt_time);
        barChart =  view.findViewById(R.id.bar_chart);
        sectionResultList = view.findViewById(R.id.section_result_list);
        timeCard = view.findViewById(R.id.time_card);
        shareLayout = view.findViewById(R.id.share_layout);
        sectionTitle = view.findViewById(R.id.section_title);
        rankLayout = view.findViewById(R.id.rank_layout);
        viewSolution = view.findViewById(R.id.view_solution);
        rank = view.findViewById(R.id.rank);
        // Must come after every findViewById above, because SetUI writes into all of these views.
        SetUI();
        
        Timber.e(entity.toString());

        viewSolution.setVisibility(showSolution(testViewModel.getSelectedTestTitle()) ? View.VISIBLE : View.GONE);
        viewSolution.setOnClickListener(view1 -> {
            Intent intent = new Intent(testActivity, SimpleExoPlayerActivity.class);
            // The video and title are read from the selected test when the button is tapped, not
            // when the view is built.
            intent.putExtra("model", new SimpleExoPlayerBundle(testViewModel.getSelectedTestTitle().getTestSolutionsVideo(), testViewModel.getSelectedTestTitle().getTitle()));
            testActivity.startActivity(intent);
        });
    }

    private boolean showSolution(TestTitleModel singleItem){
        // True only when the flag is exactly the string "1" and a video is set; calling equals on
        // the literal keeps a null flag false instead of throwing.
        return  "1".equals(singleItem.getShowSolutionsVideo()) && !AppUtil.isNullOrEmpty(singleItem.getTestSolutionsVideo());
    }

    void SetUI() {
        // Asks the activity to dismiss its dialog before the result views are filled.
        testActivity.dismissDialog();
        double score;
        // Accuracy counts only answered questions, correct*100/(correct+incorrect), e.g. 7 correct
        // and 3 incorrect give 70.0 whatever the unattempted count. With no correct answer it is
        // 0, which also avoids dividing 0 by 0 when nothing was answered.
        if (entity.correct>0){
            score = entity.correct;
            score *= 100;
            score /= (entity.correct + entity.incorrect);
        }
        else score = 0;
        score =  AppUtil.truncate(score);
        // The score shown is entity.score over entity.total, independent of the accuracy worked
        // out above.
        scoreText.setText(entity.score + "/" + entity.total);
        correctText.setText(entity.correct+"");
        incorrectText.setText(entity.incorrect+"");
        unattemptedText.setText(entity.unattempted+"");
        accuracyText.setText(score +"%");
        // Each time is formatted by getTimeString, which treats the value as seconds.
        totalTime.setText(getTimeString(entity.totalTimeConsumed));
        correctTime.setText(getTimeString(entity.correctAnswerTimeConsumed));
        incorrectTime.setText(getTimeString(entity.wrongAnswerTimeConsumed));
        unattemptedTime.setText(getTimeString(entity.unAttemptedAnswerTimeConsumed));

        // With no sections only the title is hidden; the list then gets no adapter and so shows
        // nothing.
        if (AppUtil.isNullOrEmpty(entity.sectionOverviewEntityArrayList)) {
            sectionTitle.setVisibility(View.GONE);
        } else {
            sectionTitle.setVisibility(View.VISIBLE);
            sectionResultAdapter = new SectionResultAdapter(getLifecycleActivity(), entity.sectionOverviewEntityArrayList);
            sectionResultList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            sectionResultList.setAdapter(sectionResultAdapter);
            sectionResultAdapter.notifyDataSetChanged();
        }

        // The time card and half pie appear only when time was recorded, which also keeps the
        // pie's percentages from dividing by a zero total.
        if (entity.totalTimeConsumed > 0) {
            timeCard.setVisibility(View.VISIBLE);
            setHalfPieChart();
        } else {
            timeCard.setVisibility(View.GONE);
        }

        // The bar chart is built only when at least one question exists.
        if (entity.correct + entity.incorrect + entity.unattempted > 0) {
            setBarChart();
            barChart.setVisibility(View.VISIBLE);
        }
        else{
            barChart.setVisibility(View.GONE);
        }

        // The share text is built at tap time from string resources, score over total and the test
        // name; if getTestTitle throws, the name falls back to an empty string.
        shareLayout.setOnClickListener(view->{
            String testName;
            try {
                testName = testActivity.getTestTitle();
            } catch (Exception e) {
                e.printStackTrace();
                testName = "";
            }
            String shareBody = getLifecycleActivity().getResources().getString(R.string.hi) + "\n\n" + getLifecycleActivity().getResources().getString(R.string.quiz_share_l) + " " + entity.score + "/" + entity.total + " " + getLifecycleActivity().getResources().getString(R.string.quiz_share_score) + " \"" + testName + "\" " + getLifecycleActivity().getResources().getString(R.string.test_share_end, "Bright Study Hub") + "\n\n" + getLifecycleActivity().getResources().getString(R.string.download_app) + " " + getLifecycleActivity().getResources().getString(R.string.app_name) + " " + getLifecycleActivity().getResources().getString(R.string.app) + "\n\nhttps://play.google.com/store/apps/details?id=" + getLifecycleActivity().getPackageName();
            AppUtil.share(getLifecycleActivity(), shareBody);
        });

        // The rank request is sent whatever the showRank flag is; the flag decides only
        // visibility, shown for exactly "1". Any exception here hides the rank layout, and the
        // rank text is filled later by setRank.
        try {
            TestTitleModel selectedTestTitle = testViewModel.getSelectedTestTitle();
            testViewModel.getTestRank(testOverViewFragment, entity.score);
            if (selectedTestTitle.getShowRank() == null || (!selectedTestTitle.getShowRank().equals("1")))
                rankLayout.setVisibility(View.GONE);
            else rankLayout.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            rankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the chart, maps x positions to answer labels and then fills it through setData.
     */
    public void setBarChart(){
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);

        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);

        barChart.getLegend().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        barChart.animateY(2000);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole positions, and the formatter names positions 0, 1
        // and 2, the x values setData uses; any other position gets an empty label.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) return "Correct";
                else if (value == 1) return "Incorrect";
                else if (value == 2) return "Unattempted";
                else
                    return "";
            }
        });


        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);


        setData(0, 0f);
    }

    /**
     * Builds one bar per outcome at x 0, 1 and 2, matching the axis formatter. If the chart
     * already holds a data set, only its values are replaced and the chart is told the data
     * changed; otherwise a new set is made, coloured with HALF_PIE_COLORS in the same outcome
     * order as the pie.
     */
    private void setData(int count, float range) {

        ArrayList<BarEntry> values = new ArrayList<>();

        values.add(new BarEntry(0, entity.correct));

        values.add(new BarEntry(1, entity.incorrect));

        values.add(new BarEntry(2, entity.unattempted));

        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            // The cast holds because this method is the only code shown that puts a data set into
            // barChart, and it always adds a BarDataSet.
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "");

            set1.setColors(HALF_PIE_COLORS);
            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.9f);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Each bar label is the whole count, e.g. 12 becomes "12 Questions".
                    return (int)value +" Questions";
                }
            });
            barChart.setData(data);
        }
    }

    /**
     * Colours for correct, incorrect and unattempted in that order; both charts add their entries
     * in the same order, so the index lines each colour up with its outcome.
     */
    public static final int[] HALF_PIE_COLORS = {
            rgb("#30e162"),  rgb("#f36459"),rgb("#BDBDBD")
    };

    /**
     * Moves the chart down before styling it, so the hidden lower half falls off screen, then
     * fills it through the no-argument setData, animates it and places the legend on top.
     */
    public void setHalfPieChart(){
        chart.setBackgroundColor(Color.WHITE);

        moveOffScreen();  // to move the chart upside to give half pie chart look.

        chart.setUsePercentValues(false);  // values are not shown as percentages.
        chart.getDescription().setEnabled(false);   // to disable description.

        chart.setDrawHoleEnabled(true); // to draw a hole in center.

        chart.setHoleColor(Color.WHITE);  // colour of center hole.

        chart.setTransparentCircleColor(Color.WHITE);  // colour of transparent circle(outside hole but inside chart).
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);  // radius of hole in percentage.
        chart.setTransparentCircleRadius(61f);  // radius of transparent circle in percentage.

        chart.setDrawCenterText(true);   // to enable text shown in center.

        chart.setRotationEnabled(false);   // to disable rotation of chart by touch.
        chart.setHighlightPerTapEnabled(true);

        chart.setMaxAngle(180f);  // only half pie chart will be visible.  (set upto 360).
        chart.setRotationAngle(180f);  // initial angle for first data .

        chart.setCenterTextOffset(0, -20);  // to give custom margin from top of center text.
        chart.setDrawEntryLabels(false);

        setData();

        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        chart.setEntryLabelColor(Color.WHITE);  // text colour of entry label
        chart.setEntryLabelTextSize(12f);   // text size of entry label
    }


    /**
     * Slices are each outcome's share of total time as a percentage, e.g. 120, 60 and 20 seconds
     * out of 200 give 60, 30 and 10.
     */
    private void setData() {

        ArrayList<PieEntry> values = new ArrayList<>();

        float correct = 0;
        float incorrect = 0;
        float unattempted = 0;

        // All three stay 0 whenever no time was spent on correct answers, even if incorrect or
        // unattempted time is non-zero.
        if(entity.correctAnswerTimeConsumed!=0){
            correct = (entity.correctAnswerTimeConsumed *100)/ entity.totalTimeConsumed;
            incorrect = (entity.wrongAnswerTimeConsumed *100)/entity.totalTimeConsumed;
            unattempted = (entity.unAttemptedAnswerTimeConsumed *100)/entity.totalTimeConsumed;
        }

        values.add(new PieEntry((float) correct,"Correct"));
        values.add(new PieEntry((float) incorrect,"Incorrect"));
        values.add(new PieEntry((float) unattempted,"Unattempted"));

        // create pie data set
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(HALF_PIE_COLORS);

        // instantiate pie data object now
        PieData data = new PieData(dataSet);
        // Values and entry labels are both turned off, so the legend alone names the slices.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);

        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Pushes the chart down by 65% of the screen height using a negative bottom margin, e.g. 1000
     * px high gives a margin of -650. The cast requires the chart's parent to be a RelativeLayout.
     */
    private void moveOffScreen() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getLifecycleActivity().getWindowManager()
                .getDefaultDisplay().getMetrics(displayMetrics);

        // careful: for landscape mode you would use width instead
        int offset = (int) (displayMetrics.heightPixels * 0.65); // percent to move

        RelativeLayout.LayoutParams rlParams =
                (RelativeLayout.LayoutParams) chart.getLayoutParams();
        rlParams.setMargins(0, 0, 0, -offset);
        chart.setLayoutParams(rlParams);

        getTimeString(3853);
    }

    /**
     * Parses the hex digits after removing '#', then takes the three low bytes as red, green and
     * blue; Color.rgb makes the result fully opaque. For example "#102030" gives r=0x10, g=0x20,
     * b=0x30; any digits above the low 24 bits are dropped.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * Splits seconds into hours, minutes and seconds, dropping leading zero units only. For
     * example 3725 gives "1 hr 2 min 5 sec", 3605 gives "1 hr 0 min 5 sec", 125 gives "2 min 5
     * sec" and 45 gives "45 sec".
     */
    public String getTimeString(long duration) {
        long hr = duration/3600;
        long min = (duration%3600)/60;
        long sec = (duration%3600)%60;
        return hr>0?hr+" hr "+min+" min "+sec+" sec":min>0?min+" min "+sec+" sec":sec+" sec";
    }

    @Override
    public void setRank(RankModel rankModel) {
        // Called back after the getTestRank request made in SetUI, and shows the result as "rank /
        // total".
        rank.setText(rankModel.getRank() + " / " + rankModel.getTotal());
    }
}
