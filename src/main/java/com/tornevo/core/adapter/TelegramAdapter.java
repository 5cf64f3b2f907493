/*
 * Lists Telegram groups by their names, reusing the PDF row layout with a Telegram icon and a
 * fixed "View" button label. A tap on a row's button passes that row's TelegramModel to the
 * listener supplied at construction, which decides what to open.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TelegramModel;

import java.util.List;

public class TelegramAdapter extends RecyclerView.Adapter<TelegramAdapter.ViewHolder> {
    
    /**
     * Held by reference; a change made to it is shown only after the caller notifies this adapter.
     */
    private final List<TelegramModel> telegramList;
    private final Context context;
    private final TelegramAdapterListener listener;
    
    public TelegramAdapter(Context context, List<TelegramModel> telegramList, TelegramAdapterListener listener) {
        this.context = context;
        this.telegramList = telegramList;
        this.listener = listener;
    }
    
    /**
     * Callback for a row tap; it receives the model stored at the tapped position.
     */
    public interface TelegramAdapterListener {
        void onClick(TelegramModel model);
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull TelegramAdapter.ViewHolder holder, int position) {
        
        holder.tvTitle.setText(telegramList.get(position).getGroup_name());
        
        holder.tvButtonText.setText("View");
        // The icon is loaded against the context's theme, so themed drawable attributes resolve
        // the same way as in the rest of the screen.
        holder.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_telegram, context.getTheme()));
        
        // The lambda captures the bind-time position and reads the list only when tapped, so the
        // list must still hold that index then.
        holder.info_button.setOnClickListener(view -> listener.onClick(telegramList.get(position)));
    }
    
    @Override
    public int getItemCount() {
        return telegramList.size();
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        
        ImageView icon;
        TextView tvTitle, tvButtonText;
        LinearLayout info_button;
        
        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tvTitle = itemView.findViewById(R.id.name);
            tvButtonText = itemView.findViewById(R.id.study_item_view_Btn);
            info_button = itemView.findViewById(R.id.info_button);
        }
    }
}
