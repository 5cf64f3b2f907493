/*
 * Shows course subjects as grid cells, each with a round thumbnail and a name. A tapped subject's
 * id goes back through StudyAdapterListener, so the caller decides what happens next. The list is
 * the one given to the constructor and is used as it stands.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PaidCourseStudyAdapter extends RecyclerView.Adapter<PaidCourseStudyAdapter.ViewHold> {
    private Context context;
    private List<MyCourseStudyModel> list;
    private StudyAdapterListener listener;

    /**
     * Callback to the host, given the subject id string exactly as the model holds it.
     */
    public interface StudyAdapterListener {
        void onClick(String subjectID);
    }

    public PaidCourseStudyAdapter(Context context, List<MyCourseStudyModel> list, StudyAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        MyCourseStudyModel mat = this.list.get(position);
        holder.name.setText(mat.getSubject_name());
        // Selecting the name lets a marquee-configured TextView scroll subject names that are too
        // long.
        holder.name.setSelected(true);
        Tools.displayImageOriginal(this.context, holder.thumbnail, mat.getSubject_logo());

        // The lambda captures this row's model, so the id reported is the one bound at this
        // position, even after the holder is recycled and bound again.
        holder.linearLayout.setOnClickListener(v -> listener.onClick(mat.getSubjectid()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the thumbnail, name and container once per holder. The container is the view that
     * receives taps.
     */
    class ViewHold extends RecyclerView.ViewHolder {

        CircleImageView thumbnail;
        TextView name;
        LinearLayout linearLayout;


        public ViewHold(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.imageView3);
            this.name = itemView.findViewById(R.id.textView2);
            this.linearLayout = itemView.findViewById(R.id.mainlayout);
        }
    }
}
