/*
 * Lists current affairs entries, each with a title and a displayed view count, and lets the user
 * open or share each one. Opening goes through the optional OnViewPdfClickListener. Sharing builds
 * a text with the title and PDF link and hands it to AppUtil.share. The view count is not read
 * from the data; setViews computes it from the row position, the days since a fixed start date and
 * the item id.
 */
package com.tornevo.core.adapter;

import android.Manifest;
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

import androidx.annotation.NonNull;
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

public class CurrentAffairAdapter extends RecyclerView.Adapter<CurrentAffairAdapter.ViewHold> {
    /**
     * The value Daily, matched ignoring case, selects the daily share message. Any other value
     * selects the monthly one.
     */
    private String occurance;
    private List<CaModel> list;
    private Context context;
    /**
     * Used only to request the storage permission. The context field serves inflation, resources
     * and sharing.
     */
    private Activity activity;

    public CurrentAffairAdapter(Context context, List<CaModel> list,
                                String occurance, Activity activity) {
        this.context = context;
        this.list = list;
        this.occurance = occurance;
        this.activity = activity;
    }

    class ViewHold extends RecyclerView.ViewHolder{
        TextView name, viewCount, buttonName;
        LinearLayout layout,  btnViewPdf, shareLayout;

        ViewHold(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.ca_item_name);
            this.layout = (LinearLayout) view.findViewById(R.id.ca_study_item_layout);
            this.btnViewPdf = (LinearLayout) view.findViewById(R.id.btn_view_pdf);
            this.viewCount = (TextView) view.findViewById(R.id.view_count);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);

            // The row is disabled for 2500 ms after a tap, so a quick second tap cannot open the
            // item twice. The listener is skipped when none is set, or when the row has no adapter
            // position (-1).
            layout.setOnClickListener(view1 -> {
                layout.setEnabled(false);
                Handler buttonEnableHandler = new Handler();
                buttonEnableHandler.postDelayed(() -> layout.setEnabled(true), 2500);
                if (onViewPdfClickListener != null && getAdapterPosition() != -1)
                    onViewPdfClickListener.onViewClick(list.get(getAdapterPosition()));
            });

            // On older platforms sharing needs write-storage permission. Without it the permission
            // is requested with code 9 and nothing is shared in that tap.
            shareLayout.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The daily message is formatted with an app name argument. The monthly
                    // message takes no argument.
                    String msg = occurance.equalsIgnoreCase("Daily")
                            ? context.getResources().getString(R.string.daily_article_l, "Bright Study Hub")
                            : context.getResources().getString(R.string.monthly_article_l);

                    // The first line holds the message and the quoted title, the second the PDF
                    // link, and the third the download line.
                    String text = msg + " \"" + list.get(getAdapterPosition()).getTitle() + "\" \n" +
                            list.get(getAdapterPosition()).getPdfLink() + "\n" +
                            context.getResources().getString(R.string.download_app);

                    Timber.e("Link - %s", (list.get(getAdapterPosition()).getPdfLink()));
                    Timber.e("text - %s", (text));
                    AppUtil.share(context, text);
                } else
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            9);
            });
        }
    }

    public interface OnViewPdfClickListener {
        void onViewClick(CaModel caModel);
    }

    /**
     * Null until setOnViewPdfClickListener is called. Until then, row taps only disable the row
     * briefly.
     */
    private OnViewPdfClickListener onViewPdfClickListener;

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.element_current_affairs, parent, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row fills the list's
        // width.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(ViewHold holder,int position) {
        CaModel current_affair_data = this.list.get(position);
        holder.name.setText(current_affair_data.getTitle());
        setViews(holder,position,current_affair_data);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public void setOnViewPdfClickListener(OnViewPdfClickListener onViewPdfClickListener) {
        this.onViewPdfClickListener = onViewPdfClickListener;
    }

    public void setViews(@NonNull ViewHold holder, int position, @NonNull CaModel uploadCurrent){
        // Starts from the current time so the date still holds a value if parsing the start date
        // fails.
        Date date = Calendar.getInstance().getTime();
        try {
            date = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Displayed count grows by a fixed amount per day since the start date
        long count = position % 2 == 0 ? 2245L : 2276L;
        // Example at position 0 with 40 days: 2245 * 40 = 89800, which is under the cap, so the
        // row shows 89800 plus the id.
        long days = AppUtil.dateDiff(date, Calendar.getInstance().getTime());
        count *= days;
        // The id must be a numeric string, or Long.parseLong throws NumberFormatException.
        long total = count + Long.parseLong(uploadCurrent.getId());
        System.out.println(count);
        // The cap tests count alone, without the id. At the 2245 rate it is reached at 45 days
        // (101025), and at the 2276 rate already at 44 days (100144).
        if (count >= 100000L) {
            holder.viewCount.setText(R.string.view_cap);
        } else {
            holder.viewCount.setText(String.valueOf(total));
        }

    }
    
    
}
