/*
 * Lists diet PDF records with a title and a computed view count, alternating row colours by
 * position. Taps on the row or on its view button go to an optional OnViewPdfClickListener, which
 * is given the record at the holder's current adapter position. The holder also wires a share
 * action that builds a text message and needs storage permission, but it hides that share layout
 * as soon as it is created. setViews derives the displayed count from the record id plus an amount
 * that grows with the time since a fixed date.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class DietAdapter extends RecyclerView.Adapter<DietAdapter.ViewHold> {
    private OnViewPdfClickListener onViewPdfClickListener;

    private List<AllRecordModel> list;
    private Context context;
    private Activity activity;

    public DietAdapter(Context context, List<AllRecordModel> list, Activity activity) {
        this.context= context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_diet, parent, false);
        // The layout params are replaced so each row fills the list width and wraps its height,
        // whatever the inflated XML root declared.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        final AllRecordModel model = list.get(position);

        // Position 0 gives white and position 1 gives grey. The second case has no break, but it
        // is the last case, so nothing falls through.
        switch(position%2){
            case 0:
                holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                holder.layout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }

        holder.name.setText(model.getTitle());
        setViews(holder, position, model);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnViewPdfClickListener(OnViewPdfClickListener onViewPdfClickListener) {
        this.onViewPdfClickListener = onViewPdfClickListener;
    }

    public interface OnViewPdfClickListener {
        void onViewClick(AllRecordModel allRecordModel);
    }

    class ViewHold extends RecyclerView.ViewHolder {

        TextView name, viewCount;
        LinearLayout btnViewPdf,layout,shareLayout;

        ViewHold(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.ca_item_name);
            layout = (LinearLayout) itemView.findViewById(R.id.ca_study_item_layout);
            btnViewPdf = itemView.findViewById(R.id.btn_view_pdf);
            viewCount = itemView.findViewById(R.id.view_count);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.share_layout);

            shareLayout.setVisibility(View.GONE);

            // A holder with no adapter position, such as one being removed, gives -1 and is
            // ignored, as is a click made before any listener is set.
            btnViewPdf.setOnClickListener(v -> {
                if (onViewPdfClickListener != null && getAdapterPosition() != -1) {
                    onViewPdfClickListener.onViewClick(list.get(getAdapterPosition()));
                }
            });

            // Tapping anywhere on the row behaves the same as pressing the view button, including
            // the position and listener checks.
            layout.setOnClickListener(v -> btnViewPdf.callOnClick());

            //share
            shareLayout.setOnClickListener(v -> {
                // The message is the diet label, the quoted title, the PDF link and the
                // download_app text, each on its own line. It is shared only if
                // READ_EXTERNAL_STORAGE is already granted.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    String sAux = context.getResources().getString(R.string.diet)+" \""+ list.get(getAdapterPosition()).getTitle() + "\" \n";
                    sAux = sAux + list.get(getAdapterPosition()).getPdfLink() + "\n";
                    sAux = sAux + context.getResources().getString(R.string.download_app);
                    Timber.e("Link - %s", list.get(getAdapterPosition()).getPdfLink());
                    Timber.e("text - %s", sAux);
                    AppUtil.share(context, sAux);
                } else {
                    // Without the permission, nothing is shared on this tap. The request goes
                    // through the Activity passed to the constructor, so the result with request
                    // code 9 is delivered there.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            9);
                }
            });
        }
    }

    public void setViews(ViewHold holder, int position, AllRecordModel uploadCurrent) {
        long available = 0;
        // Starts as the current time so that, if parsing fails, the difference below is taken from
        // now to now.
        Date release = Calendar.getInstance().getTime();
        try {
            release = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // AppUtil.dateDiff is given the fixed date and the current time, and its result grows the
        // count day after day.
        long daysPassedSinceRelease = AppUtil.dateDiff(release, Calendar.getInstance().getTime());

        // The multiplier depends on row parity; if dateDiff returns 10, an even row gets 22450 and
        // an odd row gets 22760.
        if(position%2==0){
            available = daysPassedSinceRelease * 2245;
        } else {
            available = daysPassedSinceRelease * 2276;
        }

        // getId must hold a numeric string, or parseLong throws NumberFormatException; with id
        // "150" and available 22450, total is 22600.
        long total = Long.parseLong(uploadCurrent.getId()) + available;

        System.out.println(available);
        // The cap test looks only at the added amount, not at total, so a row shows view_cap once
        // available reaches 100000, whatever its id.
        if(available >= 100000)
            holder.viewCount.setText(R.string.view_cap);
        else
            holder.viewCount.setText(String.valueOf(total));

    }
}
