/*
 * Describes one test series with its prices, paid flag, three features, and counts of tests and
 * PDFs, all as Strings. It can be built empty or copied from a QuizTestSeriesDataModel. After
 * that, only the paid flag can change, through setPaid.
 */
package com.tornevo.core.model;

/**
 * A test series. isPaid is "1" when the user has bought it (a search result may carry "true");
 * the counts are numbers sent as text.
 */
public class TestSeriesModel {
    private String id;
    private String title;
    private String logo;
    private String price;
    private String offerPrice;
    /**
     * Because the flag comes in more than one textual form, a check such as "1".equals(isPaid) ||
     * "true".equals(isPaid) covers both forms and gives false for null.
     */
    private String isPaid;
    private String offlineTest;
    private String feature1;
    private String feature2;
    private String feature3;
    private String totalTestTitle;
    private String totaltestpdf;
    private String freeTest;
    private String freeTestpdf;
    private String paidTestpdf;

    public TestSeriesModel() {
    }

    /**
     * The same series as a quiz test series, so the quiz screens can use the test series adapters.
     */
    public TestSeriesModel(QuizTestSeriesDataModel quizTestSeries) {
        // Copies field by field; price and offlineTest are not taken from the quiz series, so they
        // stay null on a converted object.
        this.id = quizTestSeries.getId();
        this.title = quizTestSeries.getTitle();
        this.logo = quizTestSeries.getLogo();
        this.offerPrice = quizTestSeries.getOfferPrice();
        this.isPaid = quizTestSeries.getIsPaid();
        this.feature1 = quizTestSeries.getFeature1();
        this.feature2 = quizTestSeries.getFeature2();
        this.feature3 = quizTestSeries.getFeature3();
        // The quiz getters use lower-case names such as getTotaltesttitle and getFreetest, while
        // this class uses camel case, so pair the fields by meaning when adding one.
        this.totalTestTitle = quizTestSeries.getTotaltesttitle();
        this.freeTest = quizTestSeries.getFreetest();
        this.freeTestpdf = quizTestSeries.getFreetestpdf();
        this.paidTestpdf = quizTestSeries.getPaidtestpdf();
        this.totaltestpdf = quizTestSeries.getTotaltestpdf();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    /**
     * Despite the boolean-style name, this returns the String flag, which may be null, "1" or some
     * other text.
     */
    public String isPaid() {
        return isPaid;
    }

    /**
     * This is the only setter; every other field keeps the value it was built with.
     */
    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getFreeTest() {
        return freeTest;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
    }

    public String getPaidTestpdf() {
        return paidTestpdf;
    }
}
