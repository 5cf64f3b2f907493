/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Retrofit generates an
 * implementation that turns each method's arguments into query strings, form-encoded bodies or
 * converter-serialized bodies, and parses each reply into the declared model. Nothing is sent when
 * a method is called: the returned Call must be run with execute() or enqueue(). A Call can run
 * only once, so a retry needs clone(). Several server paths are declared more than once with
 * different parameters or reply models, so the method the caller picks, not the path, decides how
 * the reply is parsed. The base URL, converters and interceptors all come from the Retrofit
 * instance that creates this interface, which keeps no state of its own.
 */
package com.tornevo.core.retrofit;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllConceptsYoutubeClassREsponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DeviceTokenResponse;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DistinctExamsResponse;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.ExamNotesResponse;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PincodeResponseModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StartTestAttemptRequestModel;
import com.tornevo.core.model.StartTestAttemptResponseModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Every annotated path lacks a leading slash, so Retrofit resolves it under the base URL's path,
 * and Retrofit rejects a base URL that does not end in '/'. Numeric parameters are sent as their
 * String.valueOf text: userid 42 becomes userid=42 whether the parameter is declared int or
 * String.
 */
public interface Api {
    /**
     * This is the same get/exam_notes route as getExamNotes, but it sends only start and parses
     * the reply into CaResponse, so the two methods are not interchangeable. start is a String and
     * is sent as given; a null start drops the parameter.
     */
    @GET("get/exam_notes")
    Call<CaResponse> blogs(@Query("start") String start);

    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePassword(@Field("useremail") String userEmail, @Field("newpassword") String newPassword, @Field("otp") String otp);

    /**
     * The current, new and confirmation passwords are sent as three separate fields. Nothing here
     * compares newpassword with confirmpassword, so any such check happens outside this interface.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changesecurity(@Field("userid") String userId, @Field("newpassword") String newPassword, @Field("currentpassword") String currentPassword, @Field("confirmpassword") String confirmPassword);

    /**
     * This is a GET, so useremail goes into the URL query string rather than a body. The reply
     * model UpdateNameResponse is shared with changePassword, changesecurity and updateName.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String userEmail);

    /**
     * Takes no arguments; the whole reply is parsed into ConfigurationResponseModel.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> configuration();

    /**
     * Two overloads hit post/createorderv2, and Java picks one by argument count. This
     * seven-argument form omits is_extended, while the eight-argument form inserts it between
     * is_book_selected and pricing_plan_id. itemid and itemtype are ints and are always sent, e.g.
     * itemId 15 gives itemid=15.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrderV2(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrderV2(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("is_extended") String isExtended, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * start is a primitive int, so it can never be omitted: 0 sends start=0. This differs from the
     * String start parameters elsewhere, where null removes the parameter.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> currentAffairBytes(@Query("start") int start, @Query("language") String language);

    /**
     * All four coupon inputs are Strings here, while createRazorPayOrderV2 takes the item id and
     * type as ints, so callers hold them in both forms.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> discount(@Query("coupon_code") String couponCode, @Query("user_id") String userId, @Query("item_type") String itemType, @Query("item_id") String itemId);

    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

    /**
     * Both this method and fetchNavigationLiveClass parse NavigationLiveClassModel. This one calls
     * get/live_class with an exam filter; the other calls get/live_classv2 with only start.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> fetchDanceLiveClass(@Query("start") int start, @Query("exam") String exam);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> fetchDemoCourses(@Query("userid") String userId);

    /**
     * A POST to a get/ path that carries EligibilityCalculatorModel as its body. The reply reuses
     * SearchResponseModel, the same model that search returns.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> fetchEligibilityCourses(@Body EligibilityCalculatorModel eligibilityCalculatorModel);

    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> fetchNavigationLiveClass(@Query("start") int start);

    @GET("get/freecourselist")
    Call<CourseResponseModel> freeCourseList();

    /**
     * The token request is a converter-serialized body, not form fields. The reply type is
     * LiveInteractiveResponseModel, not the request model.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateLiveInteractiveToken(@Body LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConcepts(@QueryMap Map<String, String> params);

    @GET("get/youtubeclassconceptapi")
    Call<AllConceptsYoutubeClassREsponse> getAllConceptsYoutubeClass(@QueryMap Map<String, String> params);

    /**
     * Four methods hit get/courselist. getAllCourse parses the reply into ModelAllCourseResponse
     * and getAllCourses into CourseResponseModel. getAllCoursesByClass adds exam_id, and
     * getAllParamCourses adds endpoint and parses into a third model.
     */
    @GET("get/courselist")
    Call<ModelAllCourseResponse> getAllCourse();

    @GET("get/courselist")
    Call<CourseResponseModel> getAllCourses();

    /**
     * examId is an int, so exam_id is always present; use getAllCourses to call the route with no
     * filter.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getAllCoursesByClass(@Query("exam_id") int examId);

    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getAllParamCourses(@Query("endpoint") String endpoint);

    /**
     * The map is the only input, so every filter key this route reads must be put in it by the
     * caller.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getAllRecord(@QueryMap Map<String, String> params);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getAllRecordYoutubeClass(@QueryMap Map<String, String> params);

    /**
     * This shares its reply type with getAllRecordYoutubeClass but calls a freeclassmaterial
     * route. getAllTopicYoutubeClass2, getExamList2 and getYoutubeClassStudy2 are paired with
     * their non-2 methods in the same way.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getAllRecordYoutubeClass2(@QueryMap Map<String, String> params);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllSubject(@QueryMap Map<String, String> params);

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getAllTopicYoutubeClass(@QueryMap Map<String, String> params);

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getAllTopicYoutubeClass2(@QueryMap Map<String, String> params);

    /**
     * start is a String here, sent exactly as passed.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getAllYoutubeApi(@Query("start") String start);

    /**
     * start is an int and is always sent, while a null userId drops userid.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getCategorizedBook();

    /**
     * This and getChannelVideosNext share the bare path "search", with no get/ prefix. The key is
     * a query parameter, so it appears in the request URL. maxResults is an int and is always
     * sent.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getChannelVideos(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    /**
     * This differs from getChannelVideos only by pageToken. Passing null drops pageToken, which
     * makes the request identical to the first-page call.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getChannelVideosNext(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> getChecksum(@Field("MID") String mid, @Field("ORDER_ID") String orderId, @Field("CUST_ID") String customerId, @Field("CHANNEL_ID") String channelId, @Field("TXN_AMOUNT") String transactionAmount, @Field("WEBSITE") String website, @Field("CALLBACK_URL") String callbackUrl, @Field("INDUSTRY_TYPE_ID") String industryTypeId);

    /**
     * getClassPDF, getClassVideos, getAllRecord, getFreeContent and getRecentClass all return
     * AllRecordResponse, so one model parses PDFs, videos, free content and recent classes.
     */
    @GET("get/course_class_pdfsv2")
    Call<AllRecordResponse> getClassPDF(@QueryMap Map<String, String> params);

    @GET("get/course_class_videosv2")
    Call<AllRecordResponse> getClassVideos(@QueryMap Map<String, String> params);

    /**
     * start is an int and is always sent; a null userId drops user_id.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String userId);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingData();

    /**
     * Both getCourseById and getCourseByid hit get/course_by_id. This one sends only id and parses
     * CourseResponseModel; the map-based one parses SliderCourseResponse, and its id has to be
     * placed in the map.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(@Query("id") String id);

    /**
     * getCourseByTeacherId and getInstructorCourses call the same route with the same teacher_id
     * but parse different models.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getCourseByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseByid(@QueryMap Map<String, String> params);

    /**
     * The three category methods take no parameters and share CourseCategoriesModel; they differ
     * only in path.
     */
    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesByID();

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getCourseTeacher(@Query("courseid") int courseId);

    /**
     * start is a String; a null start drops it from the URL.
     */
    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    @GET("get/distinctexamnotes")
    Call<DistinctExamsResponse> getDistinctExams();

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getEPSpecialLive(@Query("start") String start);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamList();

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getExamList2();

    /**
     * start is an int and is always sent, while a null examCategory drops examcat.
     */
    @GET("get/exam_notes")
    Call<ExamNotesResponse> getExamNotes(@Query("start") int start, @Query("examcat") String examCategory);

    @GET("get/faqs")
    Call<FAQResponseModel> getFAQs(@QueryMap Map<String, String> params);

    @GET("get/instructors")
    Call<FacultyResponseModel> getFaculties(@QueryMap Map<String, String> params);

    @GET("get/getposts")
    Call<FeedResponseModel> getFeed(@QueryMap Map<String, String> params);

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getFreeContent(@QueryMap Map<String, String> params);

    /**
     * This is the category lookup for the Google Drive course routes, mirroring
     * getCourseCategoriesByID with the gd prefix and the same reply model.
     */
    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGDCourseCategories();

    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGDSubCategories(@Query("exam") String exam);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getInstructorCourses(@Query("teacher_id") String teacherId);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getInstructorList();

    /**
     * Both parameters are ints, so start and category are always present in the query.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotification(@Query("start") int start, @Query("category") int category);

    /**
     * The query start=-1 is fixed inside the path string, so every call sends it and the method
     * takes no arguments. Retrofit allows a static query in the relative URL.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveClasses();

    @GET("get/live_course_class_by_courseidv2")
    Call<LiveMyCourseResponse> getLiveMyCourses(@QueryMap Map<String, String> params);

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourses(@QueryMap Map<String, String> params);

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedCourses(@QueryMap Map<String, String> params);

    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getMyCourseStudy(@QueryMap Map<String, String> params);

    /**
     * Three methods hit get/mycourse. getMyCourses and getMyPurchasedCourses send the same userid
     * but parse different models, and getMyCoursesByClass adds an always-present exam_id.
     */
    @GET("get/mycourse")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId);

    @GET("get/mycourse")
    Call<CourseResponseModel> getMyCoursesByClass(@Query("userid") String userId, @Query("exam_id") int examId);

    @GET("get/mycourse")
    Call<ModelPurchasedCourseResponse> getMyPurchasedCourses(@Query("userid") String userId);

    /**
     * userId is an int here, unlike the String userId of most methods; the query still carries
     * only the decimal text.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getMyTestSeries(@Query("userid") int userId);

    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getNewBooks(@Query("category") String category, @Query("subcategory") String subcategory);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getNewQuiz(@Query("start") int start);

    @GET("get/notes_list")
    Call<MaterialResponse> getNoteList(@Query("start") int start, @Query("category") String category);

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getOfflineCenterCourses(@Query("zoomcategory") String zoomCategory);

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getOfflineCenters();

    /**
     * The filters come only from the map, and the reply shares MaterialResponse with getNoteList
     * and getStudyMaterials.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPDF(@QueryMap Map<String, String> params);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPDFNotesDynamic();

    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPDFNotesDynamicList(@Query("start") int start, @Query("category") String category);

    /**
     * start is an int and is always sent; a null userId drops userid.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUps(@Query("start") int start, @Query("userid") String userId);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    @GET("get/productlist")
    Call<ProductResponse> getProducts();

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getPurchases(@Query("userid") String userId);

    /**
     * The video_id String is sent as given; a null value removes the parameter.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getQualitiesForLiveVideo(@Query("video_id") String videoId);

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizExams();

    /**
     * start and quizid are ints and are always sent.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizId);

    /**
     * marks and max_marks are ints, so 7 out of 10 sends marks=7&max_marks=10. A fractional score
     * cannot be expressed here, unlike getTestRank, which takes a double.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quizId, @Query("user_id") String userId, @Query("marks") int marks, @Query("max_marks") int maxMarks);

    /**
     * Both values are Strings; a null userId drops userid and keeps quiz_title_id.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quizTitleId, @Query("userid") String userId);

    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userId, @Query("uniqueexam") String uniqueExam);

    /**
     * Takes only the int quiz_id. getTopScorers returns the same TopScorersResponseModel for
     * tests.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getQuizTopScorers(@Query("quiz_id") int quizId);

    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClass(@QueryMap Map<String, String> params);

    /**
     * start and courseid are both Strings, so null drops either one.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedAndUpcomingClasses(@Query("start") String start, @Query("courseid") String courseId);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategory();

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterials(@QueryMap Map<String, String> params);

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getSubCategories(@Query("exam") String exam);

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getSubCategoryBook(@Query("category") String category);

    /**
     * Both identifiers are Strings sent in the query.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@Query("userid") String userId, @Query("test_id") String testId);

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourses();

    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(@Query("course_id") String courseId);

    /**
     * This Test_Series route returns TestAttemptServerResponseModel, the same reply type as
     * endTestAttempt.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptUrl(@Query("test_id") String testId, @Query("user_id") String userId);

    /**
     * test_id is an int and is always sent, while user_id is a String.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> getTestAttemptsCount(@Query("test_id") int testId, @Query("user_id") String userId);

    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> getTestPaper(@Url String url);

    /**
     * The reply body is converted straight into a List rather than a wrapper model.
     * getTestQuestionsSolution works the same way for solutions.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<QuestionResponseModel>> getTestQuestionsJson(@Url String url);

    @GET
    @Headers({"authorize: false"})
    Call<List<TestQuestionSolutionModel>> getTestQuestionsSolution(@Url String url);

    /**
     * marks is a double formatted by String.valueOf: 12.5 sends marks=12.5, and 12 sends
     * marks=12.0.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(@Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);

    /**
     * Takes only the int test_title_id.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Query("test_title_id") int testTitleId);

    /**
     * start is an int; userid and courseid are Strings and are dropped when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourseID(@Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId);

    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id);

    /**
     * getTestSeriesFree, getTestSeriesPaid, getLiveTestSeries and getMyTestSeries all parse
     * TestSeriesResponseModel.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getTestSeriesFree(@Query("start") int start);

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeriesPaid(@Query("start") int start);

    /**
     * testTitleId is an Integer, so null leaves testtitleid out of the URL instead of sending an
     * empty value.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testTitleId);

    /**
     * This and getmultipletesttitle both return TestTitleResponseModel. This one filters by
     * testseriesid, the other by courseid. All three parameters are ints and are always sent.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitle(@Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId);

    /**
     * This is the GET side of post/classtimetable: it reads with String start, userid and
     * courseid, while postTimeRemainingLiveClass writes with Integer courseid and time.
     */
    @GET("get/classtimetable")
    Call<ModelTimeRemainingLiveClassResponse> getTimeRemainingLiveClass(@Query("start") String start, @Query("userid") String userId, @Query("courseid") String courseId);

    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getTimeTable(@QueryMap Map<String, String> params);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopScorers(@Query("test_id") int testId);

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingMyCourse(@QueryMap Map<String, String> params);

    /**
     * userId is an Integer; null removes userid from the query.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);

    /**
     * Both start and user_id are ints and are always sent.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);

    /**
     * A bare "config" path with no get/ prefix and no parameters.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVideoLinks();

    /**
     * getVideoViewRestrictions and postWatchVideo carry the same four values, one as a GET query
     * and one as a form body. Keys are case-sensitive, so updateVideoViews' lowercase ytflag is a
     * distinct parameter name.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> getVideoViewRestrictions(@Query("user_id") String userId, @Query("course_id") String courseId, @Query("live_course_id") String liveCourseId, @Query("ytFlag") String ytFlag);

    /**
     * Map-only inputs. getYoutubeClassLiveAndUpcomingVideos and getYoutubeClassStudy follow the
     * same pattern with their own reply models.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClass(@QueryMap Map<String, String> params);

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getYoutubeClassLiveAndUpcomingVideos(@QueryMap Map<String, String> params);

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    @GET("get/freeclassmaterialsubjectapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy2(@QueryMap Map<String, String> params);

    /**
     * start is an int and is always sent.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomRecord(@Query("start") int start);

    /**
     * courseid and userid are ints, so 0 is sent as a real value rather than omitted.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getmultipletesttitle(@Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId);

    /**
     * photo travels as a plain form String, not as a multipart file part.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> help(@Field("email") String email, @Field("reason") String reason, @Field("phone") String phone, @Field("issue") String issue, @Field("username") String username, @Field("photo") String photo);

    /**
     * itemid and itemtype are ints and are always sent. The reply reuses PaymentResponse, the same
     * as postPurchase.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeads(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("remarks") String remarks);

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> notesUniqueCategory();

    /**
     * The password is sent as a form field in the POST body, together with the device token and
     * device id.
     */
    @FormUrlEncoded
    @POST("post/login")
    Call<SignInResponse> postLogin(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String deviceToken, @Field("mydeviceid") String deviceId);

    /**
     * There are sixteen fields. purchase_id is an int and is always sent, while any String passed
     * as null, e.g. phone_number_2, is left out of the body.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> postOrder(@Field("purchase_id") int purchaseId, @Field("user_id") String userId, @Field("product_id") String productId, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pincode") String pincode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("care_of") String careOf, @Field("post_office") String postOffice);

    /**
     * userid, itemid and itemtype are Integers, so a null one drops its pair instead of failing.
     * amount is a String, sent as formatted by the caller.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> postPurchase(@Field("userid") Integer userId, @Field("itemid") Integer itemId, @Field("transactionid") String transactionId, @Field("itemtype") Integer itemType, @Field("amount") String amount, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * All the answers go in one answer String; its layout is decided by whoever builds it.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizResponses(@Field("userid") String userId, @Field("quizid") String quizId, @Field("answer") String answer);

    /**
     * A converter-serialized body; the reply is GenericModel, the same as sendOfflineTestForm.
     */
    @POST("post/revisionclass")
    Call<GenericModel> postRequestForm(@Body RequestFormPostModel requestFormPostModel);

    /**
     * Nine String fields. The arguments are positional, so two swapped Strings still compile and
     * are sent under the wrong names.
     */
    @FormUrlEncoded
    @POST("post/signup")
    Call<SignUpResponse> postSignUp(@Field("email") String email, @Field("password") String password, @Field("phone") String phone, @Field("name") String name, @Field("username") String username, @Field("state") String state, @Field("district") String district, @Field("devicetoken") String deviceToken, @Field("mydeviceid") String deviceId);

    /**
     * mydeviceid comes before devicetoken here, the reverse of postLogin and postSignUp. Since
     * both are Strings, a swapped call compiles and sends each value under the other's name.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> postSocialLogin(@Field("name") String name, @Field("uid") String uid, @Field("mydeviceid") String deviceId, @Field("devicetoken") String deviceToken, @Field("phone") String phone, @Field("email") String email);

    /**
     * The subjective answers go as one serialized body and the reply is a StatusResponseModel.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    /**
     * courseid and time are Integers, so null drops them. userid is a String.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postTimeRemainingLiveClass(@Field("userid") String userId, @Field("courseid") Integer courseId, @Field("time") Integer time);

    /**
     * duration is a String, so its unit and format are whatever the caller writes.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@Field("user_id") String userId, @Field("duration") String duration);

    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("live_course_id") String liveCourseId, @Field("ytFlag") String ytFlag);

    /**
     * api and quota are both Strings; a numeric quota has to be converted before the call.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> postYoutubeQuota(@Field("api") String api, @Field("quota") String quota);

    /**
     * Sends user_id and code as form fields; the reply is a StatusResponseModel.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> qrCodeValidation(@Field("user_id") String userId, @Field("code") String code);

    /**
     * reattemptTest and reportQuestion both send converter-serialized bodies and share
     * StatusResponseModel.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel reattemptTestModel);

    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel reportQuestionRequestModel);

    /**
     * requestDemo and requestDemoVerification send the same userid, itemid and itemtype. The
     * verification call carries democode in place of phone.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> requestDemoVerification(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("democode") String demoCode);

    /**
     * itemid and itemtype are Strings here, unlike createRazorPayOrderV2 and insertLeads, which
     * take ints.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);

    /**
     * phone and device_id travel in the query string of a GET.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> requestOTP(@Query("phone") String phone, @Query("device_id") String deviceId);

    /**
     * This shares get/otpverify with verifyOTP, which adds device_id. Calling verifyOTP with a
     * null deviceId produces the same request as this method.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> resetPasswordVerifyOTP(@Query("useremail") String userEmail, @Query("otp") String otp);

    /**
     * A POST to a get/ path with SearchRequestModel as the body.
     */
    @POST("get/search")
    Call<SearchResponseModel> search(@Body SearchRequestModel searchRequestModel);

    /**
     * Each map entry becomes one form pair, and an empty map gives an empty body. A null key or
     * value makes Retrofit throw IllegalArgumentException when it builds the request.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> sendOfflineTestForm(@FieldMap Map<String, String> fields);

    /**
     * start is a String and may be dropped when null, but userid is an int and is always sent.
     */
    @GET("get/slider")
    Call<SliderResponse> slider(@Query("start") String start, @Query("userid") int userId);

    /**
     * The request and the reply are both dedicated models serialized by the converter.
     */
    @POST("Test_Series/start_test")
    Call<StartTestAttemptResponseModel> startTestAttempt(@Body StartTestAttemptRequestModel startTestAttemptRequestModel);

    /**
     * A null deviceToken drops the devicetoken pair, leaving only userid in the body.
     */
    @FormUrlEncoded
    @POST("post/updatedevicetoken")
    Call<DeviceTokenResponse> updateDeviceToken(@Field("userid") String userId, @Field("devicetoken") String deviceToken);

    /**
     * Shares UpdateNameResponse with the password methods rather than StatusResponseModel.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> updateName(@Field("userid") String userId, @Field("name") String name);

    /**
     * updateProfile and updateProfileThroughOTP both hit post/update_profile. This one sends
     * photo; the other sends state in its place.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@Field("userid") String userId, @Field("name") String name, @Field("phone") String phone, @Field("photo") String photo);

    /**
     * The fourth field is state, not photo. With null fields dropped, the server sees only the
     * names that were non-null.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfileThroughOTP(@Field("userid") String userId, @Field("name") String name, @Field("phone") String phone, @Field("state") String state);

    /**
     * This sends the same model as endTestAttempt but to update_test_attempt, and it gets back
     * only a StatusResponseModel.
     */
    @POST("Test_Series/update_test_attempt")
    Call<StatusResponseModel> updateTestAttempt(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

    /**
     * app_category is a String field and the reply is AppCategoryPostResponseModel.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(@Field("userid") String userId, @Field("app_category") String appCategory);

    /**
     * ytflag is an int and is always sent. Its lowercase name differs from ytFlag in
     * getVideoViewRestrictions and postWatchVideo.
     */
    @FormUrlEncoded
    @POST("post/update_video_views")
    Call<StatusResponseModel> updateVideoViews(@Field("video_id") String videoId, @Field("ytflag") int ytFlag);

    /**
     * device_id is the only addition over resetPasswordVerifyOTP; both parse OTPSignInResponse.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOTP(@Query("useremail") String userEmail, @Query("otp") String otp, @Query("device_id") String deviceId);

    /**
     * pincode is a String, so leading zeros are kept as typed.
     */
    @GET("get/verify_pincode")
    Call<PincodeResponseModel> verifyPincode(@Query("pincode") String pincode);

    /**
     * Parses SignUpResponse, the same model postSignUp returns, from a GET that carries the email
     * and OTP in the query.
     */
    @GET("get/otpverifysignup")
    Call<SignUpResponse> verifySignUp(@Query("useremail") String userEmail, @Query("otp") String otp);
}
