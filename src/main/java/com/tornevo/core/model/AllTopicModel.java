package com.tornevo.core.model;

/**
 * One topic of a purchased course subject.
 */
public class AllTopicModel {
    /**
     * There are no setters; the values arrive only when a reply is parsed.
     */
    private String topicid;
    private String topic_name;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
