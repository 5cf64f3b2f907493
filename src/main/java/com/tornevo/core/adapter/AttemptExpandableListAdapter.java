/*
 * Feeds an ExpandableListView with question results grouped by header title. Each group row shows
 * a bold title and a progress bar of how many questions the group holds against its total. Each
 * child row shows a question number and, unless the question is image-only, its text. Children are
 * looked up by title in a primary map and, when the fragment's language switch is on, in a
 * parallel secondary map. The attempt type picks one tint for every badge and bar, and a tap on a
 * child's full-solution button passes the chosen question, its group list and its position to the
 * result listener.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestAttemptListFragment;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionModel;

import java.util.HashMap;
import java.util.List;

public class AttemptExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<TestQuestionModel>> _listDataChild, _listChildSecondaryData;
    /**
     * Chosen once for the whole adapter, so every badge and progress bar share one colour.
     */
    private AttemptType type;
    private ResultListener listener;
    private TestAttemptListFragment testAttemptListFragment;
    /**
     * Indexed by group position, not by title, so it needs one entry for each header that
     * getGroupView is asked to draw.
     */
    private List<Integer> listTotal;

    public AttemptExpandableListAdapter(Context context, TestAttemptListFragment testAttemptListFragment, List<String> listDataHeader,
                                        HashMap<String, List<TestQuestionModel>> listChildData, HashMap<String, List<TestQuestionModel>> listChildSecondaryData, AttemptType type, ResultListener listener, List<Integer> listTotal) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this._listChildSecondaryData = listChildSecondaryData;
        this.type = type;
        this.listener = listener;
        this.listTotal = listTotal;
        this.testAttemptListFragment = testAttemptListFragment;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Two-step lookup: position to header title, then title to that group's list, so the map
        // must hold a list for every header.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    public Object getSecondaryChild(int groupPosition, int childPosititon) {
        // Uses the same title and position as the primary map, so the secondary map is expected to
        // share its keys and child order for one position to pick the matching translated
        // question.
        return this._listChildSecondaryData.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions within a group, in line with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final TestQuestionModel childText = (TestQuestionModel) getChild(groupPosition, childPosition);
        TestQuestionModel hindiChildText = null;
        // An absent or empty secondary map leaves hindiChildText null, which later sends both the
        // text and the tap to the primary question.
        if (_listChildSecondaryData != null && _listChildSecondaryData.size() > 0)
            hindiChildText = (TestQuestionModel) getSecondaryChild(groupPosition, childPosition);

        // Recycled rows come back with their old content, so each view below is set again rather
        // than assumed blank.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.quiz_attempt_list_content, null);
        }

        TextView qNumber = (TextView) convertView.findViewById(R.id.attempt_question_number);
        TextView qSolution = (TextView) convertView.findViewById(R.id.question_solution);

        Button full_solution = (Button) convertView.findViewById(R.id.full_solution);

        // Tinting a background needs API 21, and below it the badge keeps the colour from the
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (type) {
                case correct:
                    qNumber.setBackgroundTintList(ContextCompat.getColorStateList(this._context, R.color.green_500));
                    break;

                case wrong:
                    qNumber.setBackgroundTintList(ContextCompat.getColorStateList(this._context, R.color.red_500));
                    break;

                case unattempted:
                    qNumber.setBackgroundTintList(ContextCompat.getColorStateList(this._context, R.color.grey_40));
                    break;
            }
        }

        // Cleared first because a recycled row may still show an earlier question, and the
        // branches below can leave the text unset.
        qSolution.setText("");
        // In translated mode there is no fallback: a missing, empty or image-only secondary
        // question leaves the text empty.
        if (testAttemptListFragment.getChangeSolutionLanguage()) {
            if (hindiChildText != null && hindiChildText.getQuestion() != null && !hindiChildText.getQuestion().isEmpty() && !hasImageQuestion(hindiChildText))
                qSolution.setText(Html.fromHtml(hindiChildText.getQuestion()));
        } else {
            if (childText.getQuestion() != null && !childText.getQuestion().isEmpty() && !hasImageQuestion(childText))
                qSolution.setText(Html.fromHtml(childText.getQuestion()));
        }

        qNumber.setText(String.valueOf(childText.getQuestionNumber()));

        // In translated mode the secondary question and its list are passed on, when there are any.
        final TestQuestionModel secondaryText = hindiChildText;
        // The lambda captures this bind's positions and questions, and rebinding a recycled row
        // replaces it. The language flag is read again at tap time, so the choice follows the
        // switch's current state.
        full_solution.setOnClickListener(v1 -> {
            if (this.listener != null) {
                if (testAttemptListFragment.getChangeSolutionLanguage() && secondaryText != null)
                    listener.OnFullSolutionClick(secondaryText, _listChildSecondaryData.get(_listDataHeader.get(groupPosition)), childPosition);
                else
                    listener.OnFullSolutionClick(childText, _listDataChild.get(_listDataHeader.get(groupPosition)), childPosition);
            }
        });

        return convertView;
    }

    /**
     * True only when the text is empty and at least one of three image links is non-empty. For
     * example, empty text with imageLink2 set gives true, while text "Q" with images gives false.
     * getQuestion is read without a null check, and both callers check it first.
     */
    boolean hasImageQuestion(TestQuestionModel question) {
        if (question != null && question.getQuestion().isEmpty() && ((question.getImageLink1() != null && !question.getImageLink1().isEmpty()) || (question.getImageLink2() != null && !question.getImageLink2().isEmpty()) || (question.getImageLink3() != null && !question.getImageLink3().isEmpty())))
            return true;
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Same title lookup as getChild, so the count comes from the primary list only.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_group, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        ProgressBar lblListProgress = (ProgressBar) convertView
                .findViewById(R.id.group_progress);

        // Max is the group's total and progress the number of listed questions, so 3 entries out
        // of 10 gives a bar at 3/10. Max is set first so the new progress is not clamped by a
        // smaller max left from a recycled row.
        lblListProgress.setMax(listTotal.get(groupPosition));
        lblListProgress.setProgress(this._listDataChild.get(headerTitle).size());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (type) {
                case correct:
                    lblListProgress.setProgressTintList(ContextCompat.getColorStateList(this._context, R.color.green_500));
                    break;

                case wrong:
                    lblListProgress.setProgressTintList(ContextCompat.getColorStateList(this._context, R.color.red_500));
                    break;

                case unattempted:
                    lblListProgress.setProgressTintList(ContextCompat.getColorStateList(this._context, R.color.grey_40));
                    break;
            }
        }
        // A null typeface with BOLD gives the default family in bold.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows report as selectable, while the solution action itself is bound to the button.
        return true;
    }
}
