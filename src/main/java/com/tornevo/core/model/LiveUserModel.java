package com.tornevo.core.model;

/**
 * A live chat message, stored in Firebase under the class's chat node and cached with Gson.
 * postedAt is the posting time in milliseconds; userFlag "0" marks a message shown to everyone.
 */
public class LiveUserModel {
    private String userId;
    private String userName;
    private String userComment;
    private String userTime;
    private String userFlag;
    /**
     * postedAt is in milliseconds. userTime is a separate string and is not derived from it here.
     */
    private long postedAt;

    /**
     * The empty constructor lets Firebase and Gson rebuild a message; removing it breaks reading
     * messages back.
     */
    public LiveUserModel() { }

    /**
     * Values are stored as given, with no null check or formatting.
     */
    public LiveUserModel(String userId, String userName, String userComment, String userTime, String userFlag, long postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userTime = userTime;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserTime() {
        return userTime;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public long getPostedAt() {
        return postedAt;
    }
}
