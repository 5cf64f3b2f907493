/*
 * Serves the course screens from two places. Fetch methods call the server through enqueue, store
 * the answer as Gson JSON under a fixed preferences key and pass it to a listener. The get and
 * read methods decode those keys synchronously, so a screen can show the last fetched list before
 * a new fetch, or without one. Sub-category and Google Drive lists go through LiveData instead,
 * kept per category in maps for the life of this instance. The selected course, teacher course,
 * Google Drive course and instructor also pass between screens through preferences. Every failed
 * request goes through fail, which reports a code to handleError and posts an optional fallback to
 * the main thread.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.listener.CategorizedCourseListener;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.CourseDetailListener;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.GoogleDriveCourseDetailListener;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.InstructorDetailListener;
import com.tornevo.core.listener.NewEligibilityListener;
import com.tornevo.core.listener.TeacherCourseDetailListener;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Course lists, categories, the selected course and the demo and payment requests of the course
 * screens. Lists that other screens show first are kept as Gson JSON in the app preferences, so a
 * new instance of this view model starts from what the last fetch brought.
 */
public class CourseViewModel extends CustomViewModel {

    /**
     * Preference keys of the cached lists and selections. Each holds the JSON that save wrote and
     * that readList or a getSelected method reads back, so renaming a key makes data saved under
     * the old name unreachable.
     */
    private static final String ALL_COURSE_LIST = "ALL_COURSE_LIST";
    private static final String SUBSCRIPTION_COURSE_LIST = "SUBSCRIPTION_COURSE_LIST";
    private static final String MY_COURSE_LIST = "MY_COURSE_LIST";
    private static final String ALL_CATEGORIES_LIST = "ALL_CATEGORIES_LIST";
    private static final String ALL_GD_CATEGORIES_LIST = "ALL_GD_CATEGORIES_LIST";
    private static final String ALL_CATEGORIZED_COURSE_LIST = "ALL_CATEGORIZED_COURSE_LIST";
    private static final String TEACHER_PAID_COURSE_LIST = "TEACHER_PAID_COURSE_LIST";
    private static final String TEACHER_GD_COURSE_LIST = "TEACHER_GD_COURSE_LIST";
    private static final String SELECTED_COURSE = "SELECTED_COURSE";
    private static final String SELECTED_TEACHER_COURSE = "SELECTED_TEACHER_COURSE";
    private static final String SELECTED_GD_COURSE = "SELECTED_GD_COURSE";
    private static final String SELECTED_INSTRUCTOR = "SELECTED_INSTRUCTOR";
    /** Item type the demo requests send for a Google Drive course; courses use PurchaseType.Course. */
    private static final int GOOGLE_DRIVE_COURSE_TYPE = 6;

    private final Gson gson = new Gson();
    /**
     * One LiveData per category name, created on the first request and reused afterwards, so every
     * observer of a category sees each later refetch.
     */
    private final Map<String, MutableLiveData<CourseSubCategoryResponse>> categories = new HashMap<>();
    /**
     * Same as categories, for the Google Drive sub-categories that getGDSubCategorizedList filters
     * with.
     */
    private final Map<String, MutableLiveData<CourseSubCategoryResponse>> gdCategories = new HashMap<>();
    private final MutableLiveData<GoogleDriveCourseListResponse> allGDCourses = new MutableLiveData<>();
    /**
     * Set on the first getAllGDCourses call even if that request then fails. Later calls without
     * refresh return the same LiveData and do not ask again.
     */
    private boolean gdCoursesRequested;

    /** Receives the body of a successful response, which may be null. */
    private interface OnBody<T> {
        void accept(T body);
    }

    public CourseViewModel(Application application) {
        super(application);
    }

    /* Course lists */

    public List<CourseModel> getAllCourse() {
        // Each call decodes the preferences afresh. The result is the list of the last successful
        // fetchAllCourses, or an empty list if none has succeeded yet.
        return readList(ALL_COURSE_LIST, new TypeToken<List<CourseModel>>() {}.getType());
    }

    public List<CourseModel> getSubscriptionCourses() {
        return readList(SUBSCRIPTION_COURSE_LIST, new TypeToken<List<CourseModel>>() {}.getType());
    }

    public List<CourseModel> getMyCourse() {
        return readList(MY_COURSE_LIST, new TypeToken<List<CourseModel>>() {}.getType());
    }

    public boolean isMyCoursePresent() {
        // Reads only the cached list of the user's courses, so it stays false until fetchMyCourses
        // has succeeded once with a non-empty list.
        return !getMyCourse().isEmpty();
    }

    /**
     * Courses of the cached full list whose exam category is the given one, ignoring case.
     */
    public List<CourseModel> getCategoryCourses(String category) {
        // Works on the cache only and fetches nothing, so it also returns an empty list before the
        // first fetchAllCourses.
        return filterByExamCategory(getAllCourse(), category);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return filterByExamCategory(getSubscriptionCourses(), category);
    }

    /**
     * A course that lists categories belongs to the item when it lists the item's id or has its
     * exam category; a course without categories only by the exam category.
     */
    public List<CourseModel> getFitAppCategoryCourses(CourseCategoryItem categoryItem) {
        List<CourseModel> courses = new ArrayList<>();
        // A null item gives an empty list rather than every course.
        if (categoryItem == null) return courses;
        for (CourseModel course : getAllCourse()) {
            boolean sameCategory = course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(categoryItem.getExamCategory());
            if (!AppUtil.isNullOrEmpty(course.getCategories()) && course.getCategories().contains(categoryItem.getId())) {
                courses.add(course);
            } else if (sameCategory) {
                courses.add(course);
            }
        }
        return courses;
    }

    /**
     * On a failure the listener gets the cached list before the no-connection layout, so a screen
     * waiting on setCourses, e.g. behind a dialog, still gets its answer.
     */
    public void fetchAllCourses(CourseListListener listener) {
        Timber.e("fetchAllCourses");
        // On success, the list that is saved and the list passed to setCourses are the same
        // object. It is an empty list when the body or its data is null.
        enqueue("fetchAllCourses", getApi().getAllCourses(), listener, body -> {
            List<CourseModel> courses = coursesOf(body);
            save(ALL_COURSE_LIST, courses);
            listener.setCourses(courses);
        }, () -> {
            // The cache is read when the failure is handled. Since a failed request saves nothing,
            // it still holds the last successful list.
            listener.setCourses(getAllCourse());
            listener.setLayoutForNoConnection();
        });
    }

    /**
     * The list of one class is not cached; every call asks the server.
     */
    public void fetchAllCoursesByClass(int classNumber, CourseListListener listener) {
        Timber.e("fetchAllCoursesByClass %s", classNumber);
        // Class lists are only passed to setCourses and never saved, so a failure shows the
        // no-connection layout with no cached list to fall back on.
        enqueue("fetchAllCoursesByClass", getApi().getAllCoursesByClass(classNumber), listener,
                body -> listener.setCourses(coursesOf(body)), listener::setLayoutForNoConnection);
    }

    public void fetchSubscriptionCourses(CourseListListener listener) {
        Timber.e("fetchSubscriptionCourses");
        enqueue("fetchSubscriptionCourses", getApi().getSubscriptionCourses(), listener, body -> {
            List<CourseModel> courses = coursesOf(body);
            save(SUBSCRIPTION_COURSE_LIST, courses);
            // Subscription courses go to setCourseSubs instead of setCourses, so one listener can
            // hold both lists apart.
            listener.setCourseSubs(courses);
        }, listener::setLayoutForNoConnection);
    }

    public void fetchMyCourses(CourseListListener listener) {
        Timber.e("fetchMyCourses");
        // The user id is read at call time, so with nobody signed in this asks for the user "-2".
        enqueue("fetchMyCourses", getApi().getMyCourses(LoginManager.getInstance().getUserId()), listener, body -> {
            List<CourseModel> courses = coursesOf(body);
            save(MY_COURSE_LIST, courses);
            listener.setCourses(courses);
        }, listener::setLayoutForNoConnection);
    }

    public void fetchMyCoursesByClass(int classNumber, CourseListListener listener) {
        Timber.e("fetchMyCoursesByClass %s", classNumber);
        // Filtered by both the signed-in user and the class. Like the all-courses-by-class list,
        // it is not saved.
        enqueue("fetchMyCoursesByClass", getApi().getMyCoursesByClass(LoginManager.getInstance().getUserId(), classNumber), listener,
                body -> listener.setCourses(coursesOf(body)), listener::setLayoutForNoConnection);
    }

    public void fetchFreeCourseList(CourseListListener listener) {
        Timber.e("fetchFreeCourseList");
        enqueue("fetchFreeCourseList", getApi().freeCourseList(), listener,
                body -> listener.setCourses(coursesOf(body)), listener::setLayoutForNoConnection);
    }

    public void getInstructorCourses(CourseListListener listener, String teacherId) {
        Timber.e("getInstructorCourses %s", teacherId);
        // Makes a request despite its get name and answers through setCourses. Nothing is cached.
        enqueue("getInstructorCourses", getApi().getInstructorCourses(teacherId), listener,
                body -> listener.setCourses(coursesOf(body)), listener::setLayoutForNoConnection);
    }

    /** The courses and test series of the exams the user's details make them eligible for. */
    public void fetchEligibilityCourses(NewEligibilityListener listener, EligibilityCalculatorModel model) {
        Timber.e("fetchEligibilityCourses");
        // The wait dialog opens before the request and is closed in the body handler. A failure
        // passes no onError, so this method does not close the dialog then.
        listener.showPleaseWaitDialog();
        enqueue("fetchEligibilityCourses", getApi().fetchEligibilityCourses(model), listener, body -> {
            listener.dismissPleaseWaitDialog();
            // && binds tighter than ||, so the no-result layout shows when the body is null or
            // when both lists are empty. One non-empty list is enough for the list view.
            if (body == null || AppUtil.isNullOrEmpty(body.getCourses()) && AppUtil.isNullOrEmpty(body.getTestSeries())) {
                listener.setNoResultLayout(body == null ? null : body.getMessage());
            } else {
                listener.setEligibilityListView(body.getCourses(), body.getTestSeries());
            }
        }, null);
    }

    /* Categories */

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        // Written by both fetchCategories overloads. fetchMultipleCategories does not write it.
        return readList(ALL_CATEGORIES_LIST, new TypeToken<List<CourseCategoryItem>>() {}.getType());
    }

    /**
     * Only refreshes the cached categories; the screens read them from the cache.
     */
    public void fetchCategories() {
        Timber.e("fetchCategories");
        // No listener is given, so a failure is only logged and the cached categories stay as they
        // were.
        enqueue("fetchCategories", getApi().getCourseCategories(), null,
                body -> save(ALL_CATEGORIES_LIST, categoriesOf(body)), null);
    }

    public void fetchCategories(HomeListener listener) {
        Timber.e("fetchCategories listener");
        enqueue("fetchCategories", getApi().getCourseCategories(), listener, body -> {
            List<CourseCategoryItem> items = categoriesOf(body);
            save(ALL_CATEGORIES_LIST, items);
            listener.setCategories(items);
        }, null);
    }

    public void fetchMultipleCategories(HomeListener listener) {
        Timber.e("fetchMultipleCategories");
        // Unlike fetchCategories(HomeListener), this result is not cached.
        enqueue("fetchMultipleCategories", getApi().getCourseMultipleCategories(), listener,
                body -> listener.setCategories(categoriesOf(body)), null);
    }

    public void fetchGDCategories() {
        Timber.e("fetchGDCategories");
        // Kept under its own key, apart from the course categories.
        enqueue("fetchGDCategories", getApi().getGDCourseCategories(), null,
                body -> save(ALL_GD_CATEGORIES_LIST, categoriesOf(body)), null);
    }

    /**
     * The listener builds its list from the cache, so it is called after a failure too and then
     * shows the categories of the last successful fetch.
     */
    public void fetchCategorizedCourseList(CategorizedCourseListener listener) {
        Timber.e("fetchCategorizedCourseList");
        enqueue("fetchCategorizedCourseList", getApi().getCourseCategoriesByID(), listener, body -> {
            save(ALL_CATEGORIZED_COURSE_LIST, categoriesOf(body));
            listener.setupAdapter();
        }, listener::setupAdapter);
    }

    /**
     * Each call fetches the sub-categories of the category again into the same LiveData, which
     * gets null when the request fails.
     */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        MutableLiveData<CourseSubCategoryResponse> data = liveDataOf(categories, category);
        // The request starts on every call, even while an earlier one for the same category is
        // still running. Whichever response arrives last sets the value.
        fetchSubCategories("getCategory", getApi().getSubCategories(category), data);
        return data;
    }

    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        MutableLiveData<CourseSubCategoryResponse> data = liveDataOf(gdCategories, category);
        fetchSubCategories("getGDCategory", getApi().getGDSubCategories(category), data);
        return data;
    }

    /* Google Drive courses */

    /**
     * The list is fetched once per view model, or again when refresh is true; a failed request
     * sets null.
     */
    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean refresh) {
        if (refresh || !gdCoursesRequested) {
            gdCoursesRequested = true;
            Timber.e("getAllGDCourses");
            if (!AppUtil.isNetworkAvailable(getApplication())) {
                // setValue must run on the main thread, so this method must be called there.
                // Retrofit delivers the callbacks below on the main thread on Android.
                allGDCourses.setValue(null);
            } else {
                getApi().getGoogleDriveCourses().enqueue(new Callback<GoogleDriveCourseListResponse>() {
                    @Override
                    public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                        Timber.e("getAllGDCourses Code :%s", response.code());
                        // A successful response with an empty body also yields null.
                        allGDCourses.setValue(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable t) {
                        Timber.e(t, "getAllGDCourses");
                        allGDCourses.setValue(null);
                    }
                });
            }
        }
        return allGDCourses;
    }

    /**
     * The Google Drive courses of one exam category: those whose sub-category is one of the
     * category's sub-categories. Emits once both lists are known, and again when either changes.
     */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        LiveData<GoogleDriveCourseListResponse> courses = getAllGDCourses(false);
        // Reuses the category's LiveData when one exists, so no new request starts. Otherwise
        // getGDCategory creates it and fetches.
        LiveData<CourseSubCategoryResponse> types = gdCategories.containsKey(category)
                ? gdCategories.get(category) : getGDCategory(category);
        // Each call returns a separate mediator with its own two sources.
        MediatorLiveData<List<GoogleDriveCourseModel>> result = new MediatorLiveData<>();
        // Both sources call the same merge with the current value of each. The first emission
        // comes only once both have arrived; until then emitGDCourses sees a null and returns.
        result.addSource(courses, value -> emitGDCourses(result, courses.getValue(), types.getValue()));
        result.addSource(types, value -> emitGDCourses(result, courses.getValue(), types.getValue()));
        return result;
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return readList(TEACHER_GD_COURSE_LIST, new TypeToken<List<GoogleDriveCourseModel>>() {}.getType());
    }

    public void fetchAllGDCoursesbyTeacherId(GoogleDriveCourseListListener listener, String teacherId) {
        Timber.e("fetchAllGDCoursesbyTeacherId %s", teacherId);
        enqueue("fetchAllGDCoursesbyTeacherId", getApi().getGoogleDriveCoursesByTeacherId(teacherId), listener, body -> {
            List<GoogleDriveCourseModel> courses = body == null || body.getData() == null ? new ArrayList<>() : body.getData();
            save(TEACHER_GD_COURSE_LIST, courses);
            listener.setGoogleDriveCourses(courses);
        }, () -> {
            // Only the failure path stops the refresh indicator explicitly.
            listener.stopRefreshing();
            listener.setLayoutForNoConnection();
        });
    }

    /* Teacher courses */

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return readList(TEACHER_PAID_COURSE_LIST, new TypeToken<List<TeacherPaidCourseModel>>() {}.getType());
    }

    public void fetchAllCoursesByTeacherId(TeacherCourseListListener listener, String teacherId) {
        Timber.e("fetchAllCoursesByTeacherId %s", teacherId);
        // Saved under TEACHER_PAID_COURSE_LIST, which getAllTeacherPaidCourse reads, before the
        // listener is told.
        enqueue("fetchAllCoursesByTeacherId", getApi().getCourseByTeacherId(teacherId), listener, body -> {
            List<TeacherPaidCourseModel> courses = teacherCoursesOf(body);
            save(TEACHER_PAID_COURSE_LIST, courses);
            listener.setPaidCourses(courses);
        }, listener::setLayoutForNoConnection);
    }

    /**
     * The param is the endpoint value of an instructor entry; its courses are not cached.
     */
    public void fetchAllCoursesByParam(TeacherCourseListListener listener, String param) {
        Timber.e("fetchAllCoursesByParam %s", param);
        enqueue("fetchAllCoursesByParam", getApi().getAllParamCourses(param), listener,
                body -> listener.setPaidCourses(teacherCoursesOf(body)), listener::setLayoutForNoConnection);
    }

    /* Selection */

    public void setSelectedCourse(CourseModel courseModel) {
        // Stored as JSON, so readers get a copy, and later changes to the passed object are not
        // seen.
        save(SELECTED_COURSE, courseModel);
    }

    /**
     * Falls back to an empty CourseModel when nothing is saved.
     */
    public CourseModel getSelectedCourse() {
        CourseModel courseModel = gson.fromJson(getSharedPreferences().getString(SELECTED_COURSE, ""), CourseModel.class);
        return courseModel == null ? new CourseModel() : courseModel;
    }

    public CourseModel getSelectedCourseModel() {
        return getSelectedCourse();
    }

    public void getSelectedCourse(CourseDetailListener listener) {
        // The listener gets the saved course at once, on the calling thread.
        listener.setView(getSelectedCourse());
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel courseModel) {
        save(SELECTED_TEACHER_COURSE, courseModel);
    }

    public void getSelectedTeacherCourse(TeacherCourseDetailListener listener) {
        TeacherPaidCourseModel courseModel = gson.fromJson(getSharedPreferences().getString(SELECTED_TEACHER_COURSE, ""), TeacherPaidCourseModel.class);
        // As with getSelectedCourse, a missing saved course yields an empty model rather than
        // null.
        listener.setView(courseModel == null ? new TeacherPaidCourseModel() : courseModel);
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel courseModel) {
        save(SELECTED_GD_COURSE, courseModel);
    }

    public void getSelectedGDCourse(GoogleDriveCourseDetailListener listener) {
        GoogleDriveCourseModel courseModel = gson.fromJson(getSharedPreferences().getString(SELECTED_GD_COURSE, ""), GoogleDriveCourseModel.class);
        listener.setView(courseModel == null ? new GoogleDriveCourseModel() : courseModel);
    }

    /**
     * The host screen saves the tapped instructor under "SELECTED_INSTRUCTOR"; nothing is called
     * while none is saved.
     */
    public void getSelectedInstructor(InstructorDetailListener listener) {
        InstructorDataItem instructor = gson.fromJson(getSharedPreferences().getString(SELECTED_INSTRUCTOR, ""), InstructorDataItem.class);
        if (instructor != null) listener.setView(instructor);
    }

    /* Payment and demo */

    /**
     * Gateway 0 starts the Razorpay checkout of the listener, any other value the Paytm one; the
     * listener reads the course and the add-on choices it holds itself.
     */
    public void callPaymentApi(CourseDetailListener listener, CourseModel courseModel, int gateway, int isStudyMaterialSelected, int isBookSelected) {
        // No request is made here. The method checks the network and hands over to the listener's
        // checkout, so isStudyMaterialSelected and isBookSelected appear only in the log.
        Timber.e("callPaymentApi %s %s %s %s", courseModel == null ? null : courseModel.getId(), gateway, isStudyMaterialSelected, isBookSelected);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
        } else if (gateway == 0) {
            listener.startPayment();
        } else {
            listener.startPayTMTransaction();
        }
    }

    public void callPaymentApi(TeacherCourseDetailListener listener, TeacherPaidCourseModel courseModel, int gateway, int isStudyMaterialSelected, int isBookSelected) {
        Timber.e("callPaymentApi %s %s %s %s", courseModel == null ? null : courseModel.getId(), gateway, isStudyMaterialSelected, isBookSelected);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
        } else if (gateway == 0) {
            listener.startPayment();
        } else {
            listener.startPayTMTransaction();
        }
    }

    public void callPaymentApi(GoogleDriveCourseDetailListener listener, GoogleDriveCourseModel courseModel, int gateway, int isStudyMaterialSelected, int isBookSelected) {
        Timber.e("callPaymentApi %s %s %s %s", courseModel == null ? null : courseModel.getId(), gateway, isStudyMaterialSelected, isBookSelected);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
        } else if (gateway == 0) {
            listener.startPayment();
        } else {
            listener.startPayTMTransaction();
        }
    }

    /**
     * The server sends a demo code to the phone; on its acceptance the listener opens the OTP
     * dialog, otherwise the server's message is shown.
     */
    public void requestDemo(CourseDetailListener listener, String courseId, String phone) {
        // PurchaseType.Course's key is the item type sent for both course and teacher-course
        // demos. Google Drive courses send GOOGLE_DRIVE_COURSE_TYPE instead.
        sendDemoRequest(listener, courseId, PurchaseType.Course.getKey(), phone, listener::openOTPDialog);
    }

    public void requestDemo(TeacherCourseDetailListener listener, String courseId, String phone) {
        sendDemoRequest(listener, courseId, PurchaseType.Course.getKey(), phone, listener::openOTPDialog);
    }

    public void requestDemo(GoogleDriveCourseDetailListener listener, String courseId, String phone) {
        sendDemoRequest(listener, courseId, GOOGLE_DRIVE_COURSE_TYPE, phone, listener::openOTPDialog);
    }

    /**
     * A verified code closes the OTP dialog and the server's message is shown; a refused one
     * leaves the dialog open for another try.
     */
    public void requestDemoVerification(CourseDetailListener listener, String courseId, String code) {
        // Without an activity, the outcome goes to the listener's checkResult.
        sendDemoVerification(listener, courseId, PurchaseType.Course.getKey(), code, listener::hideOTPDialog, null);
    }

    /**
     * The message of the answer is shown on the given activity.
     */
    public void requestDemoVerification(CourseDetailListener listener, String courseId, String code, Activity activity) {
        sendDemoVerification(listener, courseId, PurchaseType.Course.getKey(), code, listener::hideOTPDialog, activity);
    }

    public void requestDemoVerification(TeacherCourseDetailListener listener, String courseId, String code) {
        sendDemoVerification(listener, courseId, PurchaseType.Course.getKey(), code, listener::hideOTPDialog, null);
    }

    public void requestDemoVerification(GoogleDriveCourseDetailListener listener, String courseId, String code) {
        sendDemoVerification(listener, courseId, GOOGLE_DRIVE_COURSE_TYPE, code, listener::hideOTPDialog, null);
    }

    /**
     * openOtpDialog is the listener's own method, bound at the call site, so this one path serves
     * all three listener types through CommonListener.
     */
    private void sendDemoRequest(CommonListener listener, String itemId, int itemType, String phone, Runnable openOtpDialog) {
        Timber.e("requestDemo %s %s", itemId, itemType);
        listener.showPleaseWaitDialog();
        enqueue("requestDemo", getApi().requestDemo(LoginManager.getInstance().getUserId(), itemId, String.valueOf(itemType), phone), listener, body -> {
            listener.dismissPleaseWaitDialog();
            // The status field in the body decides here, not the HTTP code. A 2xx response whose
            // body reports another status, or has no body, goes to showResult.
            if (body != null && body.getStatus() == 200) {
                openOtpDialog.run();
            } else {
                showResult(listener, body, null);
            }
        }, null);
    }

    /**
     * activity chooses how the answer is shown: a Toast on it, or the listener's checkResult when
     * it is null.
     */
    private void sendDemoVerification(CommonListener listener, String itemId, int itemType, String code, Runnable hideOtpDialog, Activity activity) {
        Timber.e("requestDemoVerification %s %s", itemId, itemType);
        listener.showPleaseWaitDialog();
        enqueue("requestDemoVerification", getApi().requestDemoVerification(LoginManager.getInstance().getUserId(), itemId, String.valueOf(itemType), code), listener, body -> {
            listener.dismissPleaseWaitDialog();
            // Success closes the dialog and still reports the message, so the server's
            // confirmation is shown. A refused code only reports the message.
            if (body != null && body.getStatus() == 200) hideOtpDialog.run();
            showResult(listener, body, activity);
        }, null);
    }

    private void showResult(CommonListener listener, StatusResponseModel body, Activity activity) {
        String message = body == null ? null : body.getMessage();
        // A missing body counts as status 0, so checkResult gets "failure" with a null message.
        int status = body == null ? 0 : body.getStatus();
        // With an activity, checkResult is never called, and an empty or null message shows
        // nothing.
        if (activity != null) {
            if (!AppUtil.isNullOrEmpty(message)) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            listener.checkResult(status == 200 ? "success" : "failure", message, status);
        }
    }

    /* Helpers */

    /**
     * Reports failures through handleError: the HTTP status on an unsuccessful response, 500 on a
     * transport failure and 1001 when there is no network; onError then runs on the main thread.
     * Without a listener a failure is only logged.
     */
    private <T> void enqueue(String name, Call<T> call, CommonListener listener, OnBody<T> onBody, Runnable onError) {
        // Checked before enqueueing. With no network the call never starts, and the fallback is
        // posted at once with code 1001.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            fail(name, listener, 1001, onError);
            return;
        }
        // Retrofit delivers these callbacks on the main thread on Android, so onBody may set
        // LiveData and touch views directly.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Timber.e("%s Code :%s", name, response.code());
                // A 2xx response with a null body still reaches onBody, so every handler must
                // accept null. The coursesOf, categoriesOf and teacherCoursesOf helpers turn it
                // into an empty list.
                if (response.isSuccessful() && response.code() < 300) {
                    onBody.accept(response.body());
                } else {
                    fail(name, listener, response.code(), onError);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.e(t, "%s", name);
                // Transport errors, such as a timeout or a refused connection, have no HTTP
                // status, so they are reported as 500.
                fail(name, listener, 500, onError);
            }
        });
    }

    private void fail(String name, CommonListener listener, int code, Runnable onError) {
        Timber.e("%s failed: %s", name, code);
        // Requests without a listener, such as the cache-only fetches and the sub-category
        // LiveData, skip handleError and rely on onError alone.
        if (listener != null) handleError(listener, code);
        // Posted, so a screen that starts a fetch before it has looked up its views gets the
        // callback after it has.
        if (onError != null) new Handler(Looper.getMainLooper()).post(onError);
    }

    private void fetchSubCategories(String name, Call<CourseSubCategoryResponse> call, MutableLiveData<CourseSubCategoryResponse> data) {
        // A failure sets null into the LiveData, which emitGDCourses and the observers read as no
        // data.
        enqueue(name, call, null, data::setValue, () -> data.setValue(null));
    }

    private static MutableLiveData<CourseSubCategoryResponse> liveDataOf(Map<String, MutableLiveData<CourseSubCategoryResponse>> map, String category) {
        MutableLiveData<CourseSubCategoryResponse> data = map.get(category);
        if (data == null) {
            data = new MutableLiveData<>();
            map.put(category, data);
        }
        return data;
    }

    /**
     * A new list object is emitted on each recompute, so observers are notified even when the
     * content is unchanged.
     */
    private static void emitGDCourses(MediatorLiveData<List<GoogleDriveCourseModel>> result, GoogleDriveCourseListResponse courses, CourseSubCategoryResponse types) {
        // A failed request gives null; the last list emitted stays.
        if (courses == null || courses.getData() == null || types == null || types.getTypes() == null) return;
        List<GoogleDriveCourseModel> list = new ArrayList<>();
        for (GoogleDriveCourseModel course : courses.getData()) {
            for (SubCategoryType type : types.getTypes()) {
                // The inner loop stops at the first match, so a course that fits several types is
                // added once, in the order of the course list. Example: sub-categories "Maths" and
                // "Physics" keep a course whose sub-category is "physics".
                if (course.getSubExamCategory() != null && course.getSubExamCategory().equalsIgnoreCase(type.getType())) {
                    list.add(course);
                    break;
                }
            }
        }
        result.setValue(list);
    }

    private static List<CourseModel> filterByExamCategory(List<CourseModel> courses, String category) {
        List<CourseModel> list = new ArrayList<>();
        for (CourseModel course : courses) {
            // Courses with no exam category never match, and a null category matches nothing.
            if (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(category)) list.add(course);
        }
        return list;
    }

    private static List<CourseModel> coursesOf(CourseResponseModel body) {
        // A null body and null data both become a new empty list, so save stores "[]" and callers
        // never get null.
        return body == null || body.getData() == null ? new ArrayList<>() : body.getData();
    }

    private static List<CourseCategoryItem> categoriesOf(CourseCategoriesModel body) {
        return body == null || body.getData() == null ? new ArrayList<>() : body.getData();
    }

    private static List<TeacherPaidCourseModel> teacherCoursesOf(TeacherPaidCourseResponseModel body) {
        return body == null || body.getData() == null ? new ArrayList<>() : body.getData();
    }

    private void save(String key, Object value) {
        // apply writes to disk in the background, but a read from the same SharedPreferences right
        // after already sees the new value.
        getSharedPreferences().edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * An empty list when nothing is saved, since Gson returns null for an empty string.
     */
    private <T> List<T> readList(String key, Type type) {
        // Gson decodes into the element type carried by the TypeToken at each call site, which is
        // why callers pass the full List type.
        List<T> list = gson.fromJson(getSharedPreferences().getString(key, ""), type);
        return list == null ? new ArrayList<>() : list;
    }
}
