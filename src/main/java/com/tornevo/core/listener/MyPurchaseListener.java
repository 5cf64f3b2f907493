/*
 * Callbacks over purchased items: selecting a CourseModel, handling a click on a MyPurchaseModel,
 * and extending the validity of a PurchasedCourseModel.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;

public interface MyPurchaseListener extends CommonListener {
    void setSelectedCourse(CourseModel course);
    void onClick(MyPurchaseModel myPurchaseModel);
    void extendValidity(PurchasedCourseModel purchasedCourse);
}
