/*
 * Supplies the course screen with the saved selected course and with the teacher list for a
 * course. The course is read as JSON from shared preferences. Teachers are fetched asynchronously
 * through the API, and the result goes to a DoubtListener. Errors reach the same listener through
 * handleError, with a numeric code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.DoubtListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyCourseViewModel extends CustomViewModel {


    public MyCourseViewModel(Application application) {
        super(application);
    }

    public CourseModel getSelectedCourse() {
        Type type = new TypeToken<CourseModel>() {}.getType();
        // When the stored value is missing or parses to null, an empty CourseModel is returned, so
        // callers never get null.
        CourseModel courseModel = new Gson().fromJson(getSharedPreferences().getString("SELECTED_COURSE", ""), type);
        if (courseModel == null) courseModel = new CourseModel();
        return courseModel;
    }

    public void fetchCourseTeacher(DoubtListener teacherListener, int course){
        Timber.e("fetchCourseTeacher");
        // Offline, no request is made and the listener receives code 1001.
        if(AppUtil.isNetworkAvailable(getApplication())){
            getApi().getCourseTeacher(course).enqueue(new Callback<TeacherCourseResponseModel>() {
                @Override
                public void onResponse(Call<TeacherCourseResponseModel> call, Response<TeacherCourseResponseModel> response) {
                    Timber.e("fetchCourseTeacher Code :%s", response.code());
                    // A successful response with a null body or an empty teacher list triggers no
                    // callback at all, neither a list nor an error.
                    if(response.isSuccessful() && response.code() < 300){
                        if(response.body() != null && !response.body().getTeacherModelList().isEmpty()){
                            Timber.e("fetchCourseTeacher Response :%s", response.body());
                            teacherListener.setTeacherList(response.body().getTeacherModelList());
                        }
                    }else{
                        // Non-success responses pass their real HTTP status to handleError.
                        handleError(teacherListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TeacherCourseResponseModel> call, Throwable t) {
                    // Transport failures such as timeouts are all reported as 500, whatever the
                    // cause.
                    handleError(teacherListener,500);
                }
            });
        }else{
            handleError(teacherListener,1001);
        }
    }
}
