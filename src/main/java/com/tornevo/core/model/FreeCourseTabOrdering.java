/*
 * Mutable set of three tab flags, chosen through the constructor and changeable afterwards through
 * the setters; toString lists all three.
 */
package com.tornevo.core.model;

/**
 * Which tabs the free class screen shows and whether the recorded tab comes first.
 */
public class FreeCourseTabOrdering {
    private boolean recordedAsFirst;
    /**
     * The class does not enforce any relation between liveAndUpcoming and onlyLive, so both may be
     * true, or both false, at the same time.
     */
    private boolean liveAndUpcoming;
    private boolean onlyLive;

    /**
     * Arguments go in the order recordedAsFirst, liveAndUpcoming, onlyLive, and a swap of two
     * booleans still compiles; for example, new FreeCourseTabOrdering(false, true, false) means
     * recorded is not first, live and upcoming are shown, and the screen is not limited to live.
     */
    public FreeCourseTabOrdering(boolean recordedAsFirst, boolean liveAndUpcoming, boolean onlyLive) {
        this.recordedAsFirst = recordedAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.onlyLive = onlyLive;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }

    @Override
    public String toString() {
        return "FreeCourseTabOrdering{recordedAsFirst=" + recordedAsFirst + ", liveAndUpcoming=" + liveAndUpcoming
                + ", onlyLive=" + onlyLive + "}";
    }
}
