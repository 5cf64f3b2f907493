/*
 * Lists study books as rows with a cover image, a title and one action button. The button's label
 * and click behaviour depend on the book's free and purchased flags. Free or bought PDF links open
 * in the in-app viewer, and other links go to whatever app handles the URL. Unbought books show
 * their price, and a tap opens the payment sheet when the host is the study material screen.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.databinding.ElementBookWebBinding;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.SingleItemRowHolder>{

    private Activity activity;
    private List<StudyModel> bookList;

    public BooksAdapter(Activity activity, List<StudyModel> bookList) {
        this.activity = activity;
        this.bookList = bookList;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new SingleItemRowHolder(ElementBookWebBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        StudyModel book = bookList.get(i);

        // The label is reset first because holders are recycled, and each branch below then sets
        // its own text.
        holder.binding.button.setText(activity.getResources().getString(R.string.buy_now));
        holder.binding.title.setText(book.getTitle());

        // A null or empty image address hides the image, so the row does not keep a previous
        // book's cover.
        if (AppUtil.isNullOrEmpty(book.getImage())) holder.binding.image.setVisibility(View.GONE);
        else {
            holder.binding.image.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(activity, holder.binding.image, book.getImage());
        }

        // Both flags are numeric strings, and a value that isn't a whole number makes parseInt
        // throw NumberFormatException during binding. For example, free "0" with purchased "1"
        // takes this branch.
        if (Integer.parseInt(book.getFreeStatus()) == 1 || Integer.parseInt(book.getPurchasedStatus()) == 1) {
            if (book.getPdfLink().endsWith(".pdf"))
                holder.binding.button.setText(activity.getResources().getString(R.string.view_pdf));
            else holder.binding.button.setText(activity.getResources().getString(R.string.buy_now));

            holder.binding.button.setOnClickListener(view -> {
               if (book.getPdfLink().endsWith(".pdf")) {
                   holder.binding.button.setEnabled(false);
                   // Disabling the button for 2500 ms stops a fast double tap from opening the
                   // viewer twice.
                   new Handler().postDelayed(() -> holder.binding.button.setEnabled(true), 2500);
                   Intent intent = new Intent(activity, PdfViewerActivity.class);
                   intent.putExtra("title", book.getTitle());
                   intent.putExtra("url", book.getPdfLink());
                   intent.putExtra("save_flag", book.getSaveFlag());
                   activity.startActivity(intent);
               } else activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(book.getPdfLink())));
            });
        } else {
            String price = book.getPrice();
            // For example, a price of "199" shows the rs string, a space, then 199.
            holder.binding.button.setText(activity.getResources().getString(R.string.rs) + " " + price);
            holder.binding.button.setOnClickListener(view -> {
                // Only a StudyMaterialActivity host can show the payment dialog, so in any other
                // activity the tap does nothing. The book id must also parse as an integer.
                if (Integer.parseInt(book.getFreeStatus()) != 1 && activity instanceof StudyMaterialActivity)
                    ((StudyMaterialActivity)activity).showBottomPaymentDialog(Integer.parseInt(book.getId()), 2, book.getTitle(), book.getPrice());
            });
        }
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementBookWebBinding binding;
        public SingleItemRowHolder(ElementBookWebBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
