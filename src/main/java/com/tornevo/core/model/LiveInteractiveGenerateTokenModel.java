package com.tornevo.core.model;

/**
 * Request body of generateLiveInteractiveToken: who joins which live class.
 */
public class LiveInteractiveGenerateTokenModel {
    private String userId;
    private String name;
    private String liveClassId;

    /**
     * No getters: the fields are read only when this object is serialized as the request body.
     */
    public LiveInteractiveGenerateTokenModel(String userId, String name, String liveClassId) {
        this.userId = userId;
        this.name = name;
        this.liveClassId = liveClassId;
    }
}
