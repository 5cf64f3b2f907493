/*
 * Exposes live chat messages and pinned messages for a class or video as LiveData. Both calls are
 * handed straight to the FireBaseDatabaseManager instance obtained with the application context.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.model.LiveUserModel;

import java.util.List;

public class YoutubePlayerLiveViewModel extends ViewModel {
    public LiveData<List<LiveUserModel>> getLiveChatData(String classid, String chatStatus, String username) {
        return FireBaseDatabaseManager.getInstance(Appx.getContext()).getAllChat(classid,chatStatus,username);
    }

    public LiveData<LiveUserModel> getPinnedMessages(String videoId) {
        return FireBaseDatabaseManager.getInstance(Appx.getContext()).getPinnedMessage(videoId);
    }

}
