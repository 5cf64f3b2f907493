/*
 * Wraps Firebase Realtime Database and Storage access for doubts and their comments, live-session
 * chat and pinned messages, live viewer presence, user and help-chat details, exam names and
 * course interaction requests. One lazily created instance holds references to fixed child nodes
 * plus the app preferences. Reads return a MutableLiveData at once and fill it later, when the
 * database callback fires. Live chat and pinned message reads keep their listener and node id in
 * fields, so a new request first detaches the previous listener. The latest filtered chat list is
 * cached as JSON in preferences, where getComments appends to it and getCommentsSize counts it.
 */
package com.tornevo.core.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUserDetails;
import com.tornevo.core.model.CourseInteractiveModel;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.model.UserDetailModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FireBaseDatabaseManager {

    /**
     * Created on the first getInstance call, so the preferences come from the Context passed in
     * that first call.
     */
    private static FireBaseDatabaseManager Instance;
    private final DatabaseReference dbAllDoubts;
    private final DatabaseReference dbUserDoubts;
    private final DatabaseReference dbUserDetails;
    private final DatabaseReference dbAllComments;
    private final DatabaseReference dbExams;
    private final DatabaseReference dbYoutubeChat;
    private final DatabaseReference dbAdminUser;
    private final DatabaseReference databaseReferenceLiveViewData;
    private final DatabaseReference dbCourseInteractive;
    private final StorageReference storageReference;
    private final SharedPreferences sharedpreferences;
    /**
     * One editor is reused by every write to COMMENT_LIST; commit writes synchronously before
     * returning.
     */
    private final SharedPreferences.Editor editor;

    /**
     * Each listener field is null while nothing is attached; the remove methods reset it to null
     * so the next request knows there is nothing to detach.
     */
    private ValueEventListener youtubeChatListener, commentListener, pinnedMessageListener, adminUserChatListener;
    /**
     * Node the current chat listener was attached under; removal must use this same child path.
     */
    private String youtubeChatNodeId;
    private String pinnedMessageNodeId;

    /**
     * Later calls ignore the Context argument and return the existing instance.
     */
    public static FireBaseDatabaseManager getInstance(Context mContext) {
        if (Instance == null) {
            Instance = new FireBaseDatabaseManager(mContext);
        }
        return Instance;
    }

    private FireBaseDatabaseManager(Context mContext) {
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://app-database.example/");
        // db2 serves the youtubedata and helpChats nodes, and db serves all the others.
        FirebaseDatabase db2 = FirebaseDatabase.getInstance("https://app-database.example/");
        storageReference = FirebaseStorage.getInstance().getReference();

        sharedpreferences = AppUtil.getAppPreferences(mContext);
        editor = sharedpreferences.edit();

        dbAllDoubts = db.getReference().child("allDoubts");
        dbUserDoubts = db.getReference().child("userDoubts");
        dbUserDetails = db.getReference().child("userDetails");
        dbAllComments = db.getReference().child("allComments");
        dbExams = db.getReference().child("exams");
        dbYoutubeChat = db2.getReference().child("youtubedata");
        dbAdminUser = db2.getReference().child("helpChats");
        databaseReferenceLiveViewData = db.getReference().child("LiveViewData");
        dbCourseInteractive = db.getReference().child("CourseInteractive");
    }

    public StorageReference getStorageReference() {
        return storageReference;
    }

    public void pushDoubts(DoubtsModel modelDoubts, DoubtAnswerSubmitListener submitListener, CommentListener commentListener) {
        // The userDoubts entry is stored under the same id that the allDoubts write assigned to
        // the model.
        pushToAllDoubts(modelDoubts, submitListener, commentListener);
        String doubtId = modelDoubts.getDoubtId();
        // The user node is the id of the logged-in user who posted the doubt.
        pushToUserDoubts(modelDoubts, doubtId, LoginManager.getInstance().getUserId());
    }

    /**
     * Reuses an existing doubt id, so an edit overwrites the same allDoubts entry; otherwise
     * push().getKey() only generates a unique key locally, and nothing is written under
     * userDetails.
     */
    public void pushToAllDoubts(DoubtsModel modelDoubts, DoubtAnswerSubmitListener submitListener, CommentListener commentListener) {
        String key;
        if (modelDoubts.getDoubtId() != null)
            key = modelDoubts.getDoubtId();
        else
            key = dbUserDetails.push().getKey();
        // The id is set on the model before writing, so both the stored value and the caller's
        // object carry it; pushDoubts reads it right after this call.
        modelDoubts.setDoubtId(key);
        // Listeners are notified only on success; a failed write is not reported to anyone.
        dbAllDoubts.child(key).setValue(modelDoubts).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                if (submitListener != null)
                    submitListener.refreshData();
                if (commentListener != null)
                    commentListener.refreshData();
            }
        });
    }

    /**
     * Removes only the allDoubts entry, leaving the userDoubts copy in place; the Context is used
     * only for the success toast shown from the completion callback.
     */
    public void deleteDoubt(Context mContext, String key, DoubtAnswerSubmitListener submitListener, CommentListener commentListener) {
        dbAllDoubts.child(key).removeValue().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Toast.makeText(mContext, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
                if (submitListener != null)
                    submitListener.refreshData();
                if (commentListener != null)
                    commentListener.refreshData();
            }
        });
    }

    /**
     * Both listener parameters are unused; the comment gets a new push key and the outcome is only
     * logged.
     */
    public void SaveComment(DoubtCommentModel commentModel, DoubtAnswerSubmitListener submitListener, CommentListener commentListener) {
        dbAllComments.push().setValue(commentModel).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.e("Comment Saved");
            } else
                Timber.e("Error Saving Comment: %s", task.getException().getMessage());
        });
    }

    /**
     * Returns the LiveData immediately; it stays unset until the one-time query in getAllComments
     * answers.
     */
    public MutableLiveData<List<DoubtCommentModel>> GetAllComments(String doubtID) {
        final MutableLiveData<List<DoubtCommentModel>> doubtComments = new MutableLiveData<>();
        getAllComments(doubtComments, doubtID);
        return doubtComments;
    }

    /**
     * Appends a chat message under the session node with a new push key; the completion result is
     * ignored.
     */
    public void pushToAllLiveData(LiveUserModel model, String sessionID) {
        Timber.e("pushToAllLiveData : " + model.toString());
        dbYoutubeChat.child(sessionID).push().setValue(model).addOnCompleteListener(task -> task.isSuccessful());
    }

    /**
     * Attaches a continuous listener, so the LiveData is refreshed on every change to the matching
     * messages, capped at the last 30.
     */
    public MutableLiveData<List<LiveUserModel>> getAllChat(String nodeID, String batchflag, String userId) {
        Timber.e(": %s", nodeID);
        final MutableLiveData<List<LiveUserModel>> commentList = new MutableLiveData<>();

        // Detaches from the previous node before youtubeChatNodeId is overwritten; reversing these
        // steps would lose the path needed for removal.
        if (youtubeChatListener != null)
            removeYoutubeChatListener(youtubeChatNodeId);
        youtubeChatNodeId = nodeID;

        youtubeChatListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<LiveUserModel> list = new ArrayList<>();
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    LiveUserModel model = datas.getValue(LiveUserModel.class);
                    Timber.e("Comment - %s", model.toString());
                    // Only messages with userFlag "0" are kept, even when the query selected by
                    // userId; with batch flag "2", the user's own messages flagged "1" are dropped
                    // here.
                    if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0"))
                        list.add(model);
                }
                commentList.setValue(list);
                // The filtered list is cached as JSON so getComments and getCommentsSize can read
                // it without a query; the next change overwrites the cache.
                editor.putString("COMMENT_LIST", new Gson().toJson(list));
                editor.commit();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        // With flag "2" only the user's own messages are fetched
        if ("2".equals(batchflag)) {
            // The cap of 30 applies to the matched messages, so older matches never reach the
            // callback.
            dbYoutubeChat.child(nodeID).limitToLast(30).orderByChild("userId").equalTo(userId).addValueEventListener(youtubeChatListener);
        } else {
            dbYoutubeChat.child(nodeID).limitToLast(30).orderByChild("userFlag").equalTo("0").addValueEventListener(youtubeChatListener);
        }
        return commentList;
    }

    public MutableLiveData<LiveUserModel> getPinnedMessage(String nodeID) {
        final MutableLiveData<LiveUserModel> pinnedComment = new MutableLiveData<>();

        if (pinnedMessageListener != null) {
            removePinnedMessageListener(pinnedMessageNodeId);
        }
        pinnedMessageNodeId = nodeID;
        pinnedMessageListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared first so the LiveData becomes null when nothing is pinned; with several
                // pinned children, the last one iterated wins.
                pinnedComment.setValue(null);
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    LiveUserModel model = datas.getValue(LiveUserModel.class);
                    Timber.e("Pinned Comment - %s", model.toString());
                    pinnedComment.setValue(model);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        // Matches children whose pinstatus is the string "1"; the listener stays attached until
        // removePinnedMessageListener is called.
        dbYoutubeChat.child(nodeID).orderByChild("pinstatus").equalTo("1").addValueEventListener(pinnedMessageListener);
        return pinnedComment;
    }

    /**
     * Appends the given message to the cached list, writes it back and returns it; with no cache
     * yet, the result holds just that message.
     */
    public ArrayList<LiveUserModel> getComments(LiveUserModel mUserModel) {
        Type type = new TypeToken<ArrayList<LiveUserModel>>() {
        }.getType();
        ArrayList<LiveUserModel> arrayList = new Gson().fromJson(sharedpreferences.getString("COMMENT_LIST", null), type);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        arrayList.add(mUserModel);
        editor.putString("COMMENT_LIST", new Gson().toJson(arrayList));
        editor.commit();
        return arrayList;
    }

    /**
     * Counts the cached list without changing it, returning 0 when nothing has been cached.
     */
    public int getCommentsSize() {
        Type type = new TypeToken<ArrayList<LiveUserModel>>() {
        }.getType();
        ArrayList<LiveUserModel> arrayList = new Gson().fromJson(sharedpreferences.getString("COMMENT_LIST", null), type);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList.size();
    }

    void getAllComments(MutableLiveData<List<DoubtCommentModel>> comments, String doubtID) {
        // Created once per request, outside the callback that fills it.
        List<DoubtCommentModel> commentList = new ArrayList<>();

        // Any listener from an earlier request is removed before a new one replaces the field.
        if (commentListener != null) {
            removeCommentListener();
        }
        commentListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int i = 0;
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    i++;
                    Timber.e(datas.toString());
                    // A child that fails to convert is skipped by the empty catch, as is a null
                    // model, whose toString call throws.
                    try {
                        DoubtCommentModel model = datas.getValue(DoubtCommentModel.class);
                        Timber.e("getAllComments " + i + " : " + model.toString());
                        // Only comments with approvalFlag 0 are delivered.
                        if (model.getApprovalFlag() == 0)
                            commentList.add(model);
                    } catch (Exception ignored) {
                    }
                }
                Timber.e("getAllComments : " + i);
                comments.setValue(commentList);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Observers get null, not an empty list, when the read is cancelled.
                comments.setValue(null);
            }
        };
        // Read once, limited to the last 50 comments whose doubtId matches.
        dbAllComments.orderByChild("doubtId").equalTo(doubtID).limitToLast(50).addListenerForSingleValueEvent(commentListener);
    }

    /**
     * Must receive the node id the listener was attached under; a listener attached at another
     * node stays active.
     */
    public void removeYoutubeChatListener(String nodeID) {
        Timber.e("%s", nodeID);
        if (youtubeChatListener != null) {
            dbYoutubeChat.child(nodeID).removeEventListener(youtubeChatListener);
            youtubeChatListener = null;
        }
    }

    public void removePinnedMessageListener(String nodeID) {
        Timber.e("%s", nodeID);
        if (pinnedMessageListener != null) {
            dbYoutubeChat.child(nodeID).removeEventListener(pinnedMessageListener);
            pinnedMessageListener = null;
        }
    }

    public void removeCommentListener() {
        if (commentListener != null) {
            dbAllComments.removeEventListener(commentListener);
            commentListener = null;
        }
    }

    /**
     * Writes the whole doubt under userDoubts/userId/doubtId, replacing any earlier copy with the
     * same id.
     */
    public void pushToUserDoubts(DoubtsModel modelDoubts, String doubtIds, String userId) {
        dbUserDoubts.child(userId).child(doubtIds).setValue(modelDoubts).addOnCompleteListener(task -> task.isSuccessful());
    }

    /**
     * The fields come from LoginManager, but the node key is the userId argument; the two ids are
     * not compared.
     */
    public void pushUserDetails(String userId) {
        UserDetailModel model = new UserDetailModel();
        model.setEmail(LoginManager.getInstance().getEmailId());
        model.setUserId(LoginManager.getInstance().getUserId());
        model.setPhone(LoginManager.getInstance().getNumber());
        model.setUsername(LoginManager.getInstance().getUserName());
        model.setName(LoginManager.getInstance().getName());
        dbUserDetails.child(userId).setValue(model).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.e("Created new Entry Successfully");
            }
        });
    }

    /**
     * A null, empty or "all" filter in any case returns every approved doubt, so "ALL" lowercases
     * to "all" and is unfiltered; any other value must equal examName exactly. selectedCourseId is
     * passed on, but no query uses it.
     */
    public MutableLiveData<List<DoubtsModel>> GetAllDoubts(String filter, String selectedCourseId) {
        final MutableLiveData<List<DoubtsModel>> doubtList = new MutableLiveData<>();
        if (filter != null && !filter.isEmpty() && !filter.toLowerCase().equals("all")) {
            getFilteredDoubts(doubtList, filter, selectedCourseId);
        } else
            getAllDoubts(doubtList, selectedCourseId);
        return doubtList;
    }

    /**
     * Same filter rule, but the exam name is compared client-side after fetching all of the user's
     * doubts.
     */
    public MutableLiveData<List<DoubtsModel>> getAllMyDoubts(String userID, String filter, String selectedCourseId) {
        final MutableLiveData<List<DoubtsModel>> doubtList = new MutableLiveData<>();
        if (filter != null && !filter.isEmpty() && !filter.toLowerCase().equals("all"))
            getUserDoubts(doubtList, userID, filter, selectedCourseId);
        else
            getUserDoubts(doubtList, userID, selectedCourseId);
        return doubtList;
    }

    private void getAllDoubts(MutableLiveData<List<DoubtsModel>> doubtList, String selectedCourseId) {
        dbAllDoubts.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<DoubtsModel> doubts = new ArrayList<>();
                int i = 0;
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    i++;
                    DoubtsModel doubt = datas.getValue(DoubtsModel.class);
                    // The id is taken from the snapshot key, so it always matches the node,
                    // whatever the stored value holds.
                    doubt.setDoubtId(datas.getKey());
                    Timber.e(doubt.allString());
                    if (doubt.getApprovalFlag() == 0)
                        doubts.add(doubt);
                }
                Timber.e("getAllDoubts : " + i);
                // Children arrive in key order; for push-generated keys, reversing puts the newest
                // doubt first.
                Collections.reverse(doubts);
                doubtList.setValue(doubts);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                doubtList.setValue(null);
            }
        });
    }

    private void getFilteredDoubts(MutableLiveData<List<DoubtsModel>> doubtList, String filter, String selectedCourseId) {
        // Children with equal examName are ordered by key, so the reverse below again shows the
        // newest push keys first.
        dbAllDoubts.orderByChild("examName").equalTo(filter).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<DoubtsModel> doubts = new ArrayList<>();
                int i = 0;
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    i++;
                    DoubtsModel doubt = datas.getValue(DoubtsModel.class);
                    doubt.setDoubtId(datas.getKey());
                    Timber.e(doubt.allString());
                    if (doubt.getApprovalFlag() == 0) {
                        doubts.add(doubt);
                    }

                }
                Timber.e("getAllDoubts : " + i);
                Collections.reverse(doubts);
                doubtList.setValue(doubts);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                doubtList.setValue(null);
            }
        });
    }

    private void getUserDoubts(MutableLiveData<List<DoubtsModel>> doubtList, String userID, String selectedCourseId) {
        // Unlike the two loaders above, this does not set the id from the key; it relies on the
        // doubtId stored in the value, which pushToAllDoubts writes.
        dbAllDoubts.orderByChild("userId").equalTo(userID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<DoubtsModel> doubts = new ArrayList<>();
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    DoubtsModel doubt = datas.getValue(DoubtsModel.class);
                    Timber.e(doubt.allString());
                    if (doubt.getApprovalFlag() == 0) {
                        doubts.add(doubt);
                    }
                }
                Collections.reverse(doubts);
                doubtList.setValue(doubts);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                doubtList.setValue(null);
            }
        });
    }

    private void getUserDoubts(MutableLiveData<List<DoubtsModel>> doubtList, String userID, String examName, String selectedCourseId) {
        dbAllDoubts.orderByChild("userId").equalTo(userID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<DoubtsModel> doubts = new ArrayList<>();
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    DoubtsModel doubt = datas.getValue(DoubtsModel.class);
                    Timber.e(doubt.allString());
                    // Calling equals on examName tolerates a null exam name on the doubt; such a
                    // doubt is dropped.
                    if (examName.equals(doubt.getExamName()) && doubt.getApprovalFlag() == 0) {
                        doubts.add(doubt);
                    }
                }
                Collections.reverse(doubts);
                doubtList.setValue(doubts);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                doubtList.setValue(null);
            }
        });
    }

    /**
     * Only logs the first matching entry; nothing is returned or stored.
     */
    public void getUserDetails() {
        String userId = LoginManager.getInstance().getUserId();
        dbUserDetails.orderByChild("userId").equalTo(userId).limitToFirst(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    Timber.e(datas.getKey() + " = " + datas.getValue().toString() + ", Ref = " + datas.getRef().toString());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Each child is read as a String, so the exams node must hold plain string values; they are
     * listed in key order.
     */
    public MutableLiveData<List<String>> getAllExams() {
        final MutableLiveData<List<String>> exams = new MutableLiveData<>();
        dbExams.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<String> examList = new ArrayList<>();
                for (DataSnapshot datas : dataSnapshot.getChildren()) {
                    examList.add(datas.getValue(String.class));
                }
                exams.setValue(examList);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                exams.setValue(null);
            }
        });
        return exams;
    }

    /* Live View Data */

    public void setLiveUser(String videoID, String userId) {
        // Marks the user as watching by writing true at LiveViewData/videoID/userId;
        // removeLiveUser deletes that same path.
        Timber.e("setLiveUser : Video ID " + videoID + " User ID " + userId);
        databaseReferenceLiveViewData.child(videoID).child(userId).setValue(true).addOnCompleteListener(task -> task.isSuccessful());
    }

    public void removeLiveUser(String videoID, String userId) {
        Timber.e("removeLiveUser : Video ID " + videoID + " User ID " + userId);
        databaseReferenceLiveViewData.child(videoID).child(userId).removeValue().addOnCompleteListener(task -> task.isSuccessful());
    }

    public void pushAdminUserChatModel(AdminUserChatModel model, String userId) {
        Timber.e("pushAdminUserChatModel : " + model.toString());
        dbAdminUser.child(userId).child("chats").push().setValue(model).addOnCompleteListener(task -> task.isSuccessful());
    }

    /**
     * updateChildren changes only readStatus, to the string "1", leaving the message's other
     * fields intact.
     */
    public void updateReadStatus(String userID, String key) {
        Map<String, Object> postValues = new ArrayMap<>();
        postValues.put("readStatus", "1");
        dbAdminUser.child(userID).child("chats").child(key).updateChildren(postValues).addOnCompleteListener(task -> task.isSuccessful());
    }

    public void pushChatUserDetails(ChatUserDetails model, String userId) {
        Timber.e("pushUserDetailsModel : %s", model.toString());
        // setValue replaces the whole userDetails child under that help-chat node.
        dbAdminUser.child(userId).child("userDetails").setValue(model).addOnCompleteListener(task -> task.isSuccessful());
    }

    public MutableLiveData<DataSnapshot> getAdminUserChats(String userId) {
        final MutableLiveData<DataSnapshot> listMutableLiveData = new MutableLiveData<>();
        if (adminUserChatListener != null) {
            // The previous listener is detached using the userId passed now, since no earlier node
            // id is stored.
            removeAdminUserChatListener(userId);
        }

        adminUserChatListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Observers get the raw snapshot and parse it themselves; this fires on each
                // change within the last 30 chats.
                listMutableLiveData.setValue(snapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        // Chats are ordered by postedAt, and the listener stays until removeAdminUserChatListener
        // runs with the same userId.
        dbAdminUser.child(userId).child("chats").limitToLast(30).orderByChild("postedAt").addValueEventListener(adminUserChatListener);
        return listMutableLiveData;
    }

    public void removeAdminUserChatListener(String nodeID) {
        if (adminUserChatListener != null) {
            dbAdminUser.child(nodeID).child("chats").removeEventListener(adminUserChatListener);
            adminUserChatListener = null;
        }
    }

    public void postCourseInteractiveRequestModel(CourseInteractiveModel courseInteractiveRequestModel) {
        // Each user has one entry keyed by the model's userId, so a new request replaces the
        // earlier one; the completion is ignored.
        dbCourseInteractive.child(courseInteractiveRequestModel.getUserId()).setValue(courseInteractiveRequestModel).addOnCompleteListener(task -> {
        });
    }
}
