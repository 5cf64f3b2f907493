/*
 * Describes one course for the listing, detail and purchase screens. A no-argument constructor
 * serves parsed replies, and a second one rebuilds a bought course from a purchase record. Values
 * stay as the reply gave them, mostly Strings, with two lists and two nested objects for pricing
 * plans and add-ons. Because the class is Serializable and is passed as an extra, StudyMaterial,
 * ProductDataItem and CoursePricingPlansModel all have to serialize as well.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * A course. Prices are whole rupees as strings and isPaid "1" means the user has bought it.
 * categories holds the ids of the categories it is listed under; studyMaterial and bookModel are
 * the e-book and the printed book that can be bought with it. Passed on as an Intent extra.
 */
public class CourseModel implements Serializable {
    private String id;
    private String courseName;
    private String courseDescription;
    private String courseThumbnail;
    private String courseDemoVideo;
    private String courseDemoPdf;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String examCategory;
    private String subCategory;
    private String examLogo;
    private String small_course_logo;
    private String gifdisplay;
    private String isFeatured;
    /**
     * A text flag, not a boolean: compare it with "1". A course parsed without the key reads null
     * and so does not match.
     */
    private String isPaid;
    private String liveClassCount;
    private String total_lesson;
    /**
     * mrp and price are whole-rupee Strings; showing a discount such as mrp 999 against price 799
     * needs both parsed to get the 200 difference.
     */
    private String mrp;
    private String price;
    private String test_series_id;
    private String teacherId;
    private String teacherName;
    private String teacherImage;
    private String studyMaterialCompulsory;
    private String bookCompulsory;
    /**
     * Category ids, so a course listed under two categories carries both ids here; null when the
     * reply has no list.
     */
    private List<String> categories;
    private List<CoursePricingPlansModel> pricingPlans;
    private StudyMaterial studyMaterial;
    private ProductDataItem bookModel;

    public CourseModel() {
    }

    /**
     * The course of a purchase, as the course screens open it: bought, so isPaid is "1".
     */
    public CourseModel(PurchasedCourseModel purchasedCourse) {
        // Nine fields are copied and isPaid is set. Price, mrp, description, categories, pricing
        // plans and both add-ons stay null, so screens opened with this object get null from those
        // getters. A null purchase throws NullPointerException on the first getter call.
        this.id = purchasedCourse.getId();
        this.courseName = purchasedCourse.getCourseName();
        this.courseThumbnail = purchasedCourse.getCourseThumbnail();
        // The purchase exposes its test series id as getTestid; it lands in test_series_id here.
        this.test_series_id = purchasedCourse.getTestid();
        this.courseFeature1 = purchasedCourse.getCourseFeature1();
        this.courseFeature2 = purchasedCourse.getCourseFeature2();
        this.courseFeature3 = purchasedCourse.getCourseFeature3();
        this.courseFeature4 = purchasedCourse.getCourseFeature4();
        this.courseFeature5 = purchasedCourse.getCourseFeature5();
        this.isPaid = "1";
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getTotal_lesson() {
        return total_lesson;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial;
    }

    public ProductDataItem getBookModel() {
        return bookModel;
    }

    @Override
    public String toString() {
        // Example: a course built from a purchase prints examCategory=null and price=null with
        // isPaid=1, since that constructor sets neither of the first two.
        return "CourseModel{id=" + id + ", courseName=" + courseName + ", examCategory=" + examCategory
                + ", isPaid=" + isPaid + ", price=" + price + "}";
    }

    /**
     * The e-book sold with a course: its price and the lower price it has in the bundle.
     */
    public static class StudyMaterial implements Serializable {
        private String title;
        private String image;
        private String price;
        /**
         * discountPrice is the bundled price and price the standalone one, e.g. 300 alone and 250
         * with the course; both are Strings that need parsing.
         */
        private String discountPrice;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }
    }
}
