/*
 * Holds eleven independent on/off switches as plain booleans with no rule linking them, so nothing
 * here stops, for example, vodAsFirst, recordedAsFirst and demoAsFirst all being true together;
 * any precedence among them lies with the code that reads them. The only constructor takes every
 * switch at once, so each instance is fully set from the start, and setters change single switches
 * later without touching the rest.
 */
package com.tornevo.core.model;

/**
 * Which tabs a purchased course shows.
 */
public class PurchasedTabOrderingClass {
    /**
     * Field order matches the constructor's parameter order; keep both in step when adding or
     * removing a switch.
     */
    private boolean vodAsFirst;
    private boolean recordedAsFirst;
    private boolean liveAndUpcoming;
    private boolean test;
    private boolean recordedUpcoming;
    private boolean telegram;
    private boolean allDoubts;
    private boolean myDoubts;
    private boolean demoAsFirst;
    private boolean feed;
    private boolean onlyUpcoming;

    /**
     * All eleven parameters are booleans, so a call that swaps two arguments still compiles and
     * silently shows the wrong tabs; callers must follow this exact order: vodAsFirst,
     * recordedAsFirst, liveAndUpcoming, test, recordedUpcoming, telegram, allDoubts, myDoubts,
     * demoAsFirst, feed, onlyUpcoming.
     */
    public PurchasedTabOrderingClass(boolean vodAsFirst, boolean recordedAsFirst, boolean liveAndUpcoming, boolean test, boolean recordedUpcoming, boolean telegram, boolean allDoubts, boolean myDoubts, boolean demoAsFirst, boolean feed, boolean onlyUpcoming) {
        this.vodAsFirst = vodAsFirst;
        this.recordedAsFirst = recordedAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.test = test;
        this.recordedUpcoming = recordedUpcoming;
        this.telegram = telegram;
        this.allDoubts = allDoubts;
        this.myDoubts = myDoubts;
        this.demoAsFirst = demoAsFirst;
        this.feed = feed;
        this.onlyUpcoming = onlyUpcoming;
    }

    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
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

    public boolean getTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public boolean getFeed() {
        return feed;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }
}
