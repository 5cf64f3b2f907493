/*
 * Lists article entries in a RecyclerView, each row showing a title, a computed view count and two
 * tap targets. Tapping the row passes its CaModel to the OnViewPdfClickListener set through
 * setOnViewPdfClickListener, with a short lockout against repeated taps. Tapping share builds a
 * text with a daily or monthly prefix, the title and the PDF link, and hands it to AppUtil.share.
 * The view count is not read from the model but derived in setViews from elapsed days, the row
 * position and the model id.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHold> {

    private Context context;
    private List<CaModel> list;
    private OnViewPdfClickListener onViewPdfClickListener;
    /**
     * Compared with "Daily", ignoring case, to choose the share prefix; any other value gives the
     * monthly prefix.
     */
    private String occurance;
    /**
     * Receives the storage permission request. The two-argument constructor leaves this field and
     * occurance null, so the share tap needs the four-argument constructor.
     */
    private Activity activity;

    public BlogAdapter(Context context, List<CaModel> list) {
        this.context = context;
        this.list = list;
    }

    public BlogAdapter(Context context, List<CaModel> list, String occurance, Activity activity) {
        this.context = context;
        this.list = list;
        this.occurance = occurance;
        this.activity = activity;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_blog, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        CaModel current = list.get(position);
        int rowParity = position % 2;
        holder.name.setText(current.getTitle());
        setViews(holder, position, current);
    }

    @Override
    public int getItemCount() {
        // The list is used as given, not copied, and must not be null.
        return list.size();
    }

    public void setOnViewPdfClickListener(OnViewPdfClickListener onViewPdfClickListener) {
        this.onViewPdfClickListener = onViewPdfClickListener;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        TextView name, buttonName, viewCount;
        LinearLayout layout, btnViewPdf, shareLayout;

        ViewHold(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ca_item_name);
            layout = itemView.findViewById(R.id.ca_study_item_layout);
            btnViewPdf = itemView.findViewById(R.id.btn_view_pdf);
            viewCount = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);

            layout.setOnClickListener(view -> {
                    // Disabling the row for 2500 ms drops a double tap that would otherwise fire
                    // onViewClick twice. The Handler posts to the thread that created it, here the
                    // UI thread.
                    layout.setEnabled(false);
                    new Handler().postDelayed(() -> layout.setEnabled(true), 2500);
                // -1 is the value of RecyclerView.NO_POSITION, so a row being removed is ignored.
                if (onViewPdfClickListener != null && getAdapterPosition() != -1)
                    onViewPdfClickListener.onViewClick(list.get(getAdapterPosition()));
            });

            shareLayout.setOnClickListener(view -> {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // From Android Q on, sharing proceeds without the legacy storage check;
                        // below Q it needs WRITE_EXTERNAL_STORAGE. Otherwise the permission is
                        // requested through activity with request code 9, and the share is not
                        // retried here, so the user must tap again once permission is granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // The text is the prefix, the title in double quotes, then the PDF
                            // link and the download string, each on its own line.
                            String text = ((occurance.equalsIgnoreCase("Daily") ? context.getResources().getString(R.string.daily_article_l, "Example Academy") : context.getResources().getString(R.string.monthly_article_l)) + " \"" + list.get(getAdapterPosition()).getTitle() + "\" " + "\n" + list.get(getAdapterPosition()).getPdfLink() + "\n" + context.getResources().getString(R.string.download_app));
                            Timber.e("Link - %s", list.get(getAdapterPosition()).getPdfLink());
                            Timber.e("text - %s", text);
                            AppUtil.share(context, text);
                        } else ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            });
        }
    }

    public interface OnViewPdfClickListener {
        void onViewClick(CaModel model);
    }

    // Displayed view count grows per day since a fixed start date
    @SuppressLint("SetTextI18n")
    public void setViews(ViewHold ib, int pos, CaModel model) {
        // AppUtil.dateDiff gives the days between the parsed start and now. If parsing fails,
        // start stays at the current time, so the difference starts from zero.
        Date end = Calendar.getInstance().getTime();
        Date start = Calendar.getInstance().getTime();
        try {
            start = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = AppUtil.dateDiff(start, end);
        long increaser;
        // Even positions add 2245 per day and odd ones 2276. Example: at position 3 with a diff of
        // 10, diff becomes 22760, and a model id of "40" shows 22800.
        increaser = (pos % 2 == 0) ? 2245 : 2276;
        diff = diff * increaser;
        // The id must be a decimal integer string, or parseLong throws NumberFormatException and
        // binding fails.
        long stud_tests = diff + Long.parseLong(model.getId());
        System.out.println(diff);
        // The cap test uses diff alone, without the id. At an even position, 44 days gives 98780
        // and still shows a number, while 45 days gives 101025 and shows view_cap.
        if (diff >= 100000) ib.viewCount.setText(R.string.view_cap);
        else ib.viewCount.setText(String.valueOf(stud_tests));
    }
}
