package com.tornevo.core.model;

/**
 * The kinds of item that can be bought; the key is the item type the payment and lead calls send.
 */
public enum PurchaseType {
    /**
     * The keys are sent to the server, so renumbering them changes what the calls record.
     */
    Course(1),
    StudyMaterial(2),
    TestSeries(3);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
