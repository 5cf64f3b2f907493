/*
 * Shows a list of audio items as recycler rows, binding each row's title and date through a
 * generated view binding. Tapping a row's play control starts the streaming screen and passes the
 * item's decrypted download link, id and title as intent extras. The adapter reads the list it was
 * given directly, so changes to that list appear only after the host notifies the adapter.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.databinding.ElementAudioBinding;
import com.tornevo.core.listener.AudioListener;
import com.tornevo.core.model.AudioModel;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.SingleItemRowHolder> {

    private Activity activity;
    private List<AudioModel> audioModelList;
    private AudioListener audioListener;

    public AudioAdapter(Activity activity, List<AudioModel> audioModelList) {
        this.audioModelList = audioModelList;
        this.activity = activity;
        // The host activity must implement AudioListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.audioListener = (AudioListener) activity;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new SingleItemRowHolder(ElementAudioBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        final AudioModel audio = audioModelList.get(i);
        holder.binding.title.setText(audio.getTitle());
        holder.binding.date.setText(audio.getDateAndTime());
        // The lambda captures this position's model, and a recycled holder gets a new listener on
        // every bind, so a tap never plays an earlier item.
        holder.binding.play.setOnClickListener(v -> {
                Intent audioIntent = new Intent(activity, StreamingActivity.class);
                audioIntent.putExtra("url", audio.getDecryptedDownloadLink());
                audioIntent.putExtra("id", audio.getId());
                audioIntent.putExtra("title", audio.getTitle());
                activity.startActivity(audioIntent);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list renders no rows.
        return audioModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementAudioBinding binding;

        public SingleItemRowHolder(ElementAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
