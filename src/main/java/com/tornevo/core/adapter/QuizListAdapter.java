/*
 * Shows a paged list of quizzes, in which a trailing null entry renders as a loading row. Each
 * quiz row compares the parsed start and end times with the current time and becomes live,
 * upcoming or ended. Tapping the row or the attempt button opens QuizMainFragment in the given
 * container. The attempt button also notifies QuizListListener first. The intended call order
 * while paging is addNullItem while loading, then removeNullItem, then appendData.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.QuizListContentBinding;
import com.tornevo.core.databinding.RecyclerItemLoadingBinding;
import com.tornevo.core.fragment.QuizMainFragment;
import com.tornevo.core.listener.QuizListListener;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

@SuppressLint("SetTextI18n")
public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<QuizTitleModel> quizList;
    private final QuizListListener quizListListener;
    /**
     * View id of the container that QuizMainFragment is added to.
     */
    private final int fragmentContainer;
    private final SimpleDateFormat format;

    public QuizListAdapter(Activity activity, QuizListListener quizListListener, int fragmentContainer) {
        this.activity = activity;
        this.quizListListener = quizListListener;
        this.quizList = new ArrayList<>();
        this.fragmentContainer = fragmentContainer;
        // Pattern used to parse the quiz start and end strings into milliseconds. The hour field
        // is 24-hour (HH), as the pattern carries no AM/PM marker.
        this.format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is a quiz row and any other type is the loading row, matching getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false);
            return new QuizListHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows carry no data, so only quiz rows are bound.
        if (holder instanceof QuizListHolder)
            bindList((QuizListHolder) holder, position);
    }

    private void bindList(QuizListHolder holder, int position) {
        final QuizTitleModel singleItem = quizList.get(position);
        holder.binding.quizTitle.setText(singleItem.getTitle());
        holder.binding.quizQuestionCount.setText(singleItem.getTotalquestion());
        final long quizStart = AppUtil.getMSFromDate(singleItem.getDateTimeStart(), format);
        final long quizEnd = AppUtil.getMSFromDate(singleItem.getDateTimeEnd(), format);
        final long now = System.currentTimeMillis();
        // The row is live when now falls within the window, when start equals end, or when start
        // is after end and start has passed. For example, start 10:00, end 12:00 and now 11:00 is
        // live. End before start with now past start is also live, with no end applied.
        if ((now >= quizStart && now <= quizEnd) || quizStart == quizEnd || (now >= quizStart && quizStart > quizEnd)) {
            holder.binding.quizStatus.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            holder.binding.attemptLayout.setVisibility(View.VISIBLE);
        } else if (AppUtil.isFuture(singleItem.getDateTimeStart())) {
            holder.binding.quizStatus.setVisibility(View.VISIBLE);
            holder.binding.quizStatus.setText(activity.getResources().getString(R.string.quiz_will_go_live_at) + " " + singleItem.getDateTimeStart());
            holder.itemView.setEnabled(false);
            holder.binding.attemptLayout.setVisibility(View.GONE);
        } else if (AppUtil.isDatePassed(singleItem.getDateTimeEnd()) && quizStart <= quizEnd) {
            holder.binding.quizStatus.setVisibility(View.VISIBLE);
            holder.binding.quizStatus.setText(activity.getResources().getString(R.string.test_has_ended));
            holder.itemView.setEnabled(false);
            holder.binding.attemptLayout.setVisibility(View.GONE);
        }

        // A row tap opens the quiz without calling insertLead or setCurrentQuizModel. Only the
        // attempt button calls those.
        holder.itemView.setOnClickListener(v -> {
            FragmentHelper.addFragment(activity,fragmentContainer,new QuizMainFragment(singleItem,  fragmentContainer, false), "QuizFragment");
            Timber.e("onClick: %s\n%d\n%s\n%s", singleItem, fragmentContainer, singleItem.getExam(), singleItem.getId());
            // checkattempt must be numeric, or parseInt throws NumberFormatException. A value of 1
            // relabels the button as reattempt.
            if (Integer.parseInt(singleItem.getCheckattempt()) == 1)
                holder.binding.quizAttempt.setText(activity.getResources().getString(R.string.reattempt));

        });
        holder.binding.quizAttempt.setOnClickListener(v -> {
            Timber.e("QuizTitleModel : %s", singleItem.toString());
            // The listener is told about the lead and the current quiz before the fragment is
            // added.
            quizListListener.insertLead(singleItem);
            quizListListener.setCurrentQuizModel(singleItem);

            FragmentHelper.addFragment(activity,fragmentContainer,new QuizMainFragment(singleItem,  fragmentContainer, false), "QuizFragment");

            if (Integer.parseInt(singleItem.getCheckattempt()) == 1)
                holder.binding.quizAttempt.setText(activity.getResources().getString(R.string.reattempt));
        });

        setAttempts(holder, position, singleItem);
    }

    @Override
    public int getItemCount() {
        return quizList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder and maps to view type 1.
        return quizList.get(position) == null ? 1 : 0;
    }

    /**
     * Assumes the last entry is the placeholder added by addNullItem. On an empty list, remove(-1)
     * throws IndexOutOfBoundsException.
     */
    public void removeNullItem() {
        quizList.remove(quizList.size() - 1);
        // After removal the size equals the removed index. For example, size 11 drops index 10,
        // and notifyItemRemoved(10) follows.
        notifyItemRemoved(quizList.size());
    }

    public void addNullItem() {
        quizList.add(null);
        // getItemCount() - 1 is the index of the null that was just appended.
        notifyItemInserted(getItemCount() - 1);
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            RecyclerItemLoadingBinding.bind(view);
        }
    }

    public static class QuizListHolder extends RecyclerView.ViewHolder {
        private final QuizListContentBinding binding;

        public QuizListHolder(@NonNull View view) {
            super(view);
            binding = QuizListContentBinding.bind(view);
        }
    }

    /**
     * Appends the new page and refreshes every row. Any placeholder should already be removed, or
     * it stays in the middle of the list.
     */
    public void appendData(List<QuizTitleModel> addList) {
        quizList.addAll(addList);
        notifyDataSetChanged();
    }

    // Shown attempt count is derived from the days elapsed since a fixed reference date
    public void setAttempts(QuizListHolder holder, int position, QuizTitleModel singleItem) {
        // If parsing fails, the current time remains, so diff is 0 and the row shows the plain id.
        Date oldDate = Calendar.getInstance().getTime();
        try {
            oldDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = AppUtil.dateDiff(oldDate, Calendar.getInstance().getTime());
        // Even positions use a multiplier of 2245 and odd positions use 2276.
        long num = position % 2 == 0 ? 2245L : 2276L;
        diff = diff * num;
        // The id must be numeric, or parseLong throws NumberFormatException.
        long totalAttempt = Long.parseLong(singleItem.getId()) + diff;
        // The cap tests diff only, not diff plus id. At an even position, a diff of 40 gives
        // 89800, which shows id + 89800. A diff of 45 gives 101025, which shows the view_cap text.
        if (diff >= 100000) {
            holder.binding.attemptCount.setText(R.string.view_cap);
        } else {
            holder.binding.attemptCount.setText(String.valueOf(totalAttempt));
        }
    }
}
