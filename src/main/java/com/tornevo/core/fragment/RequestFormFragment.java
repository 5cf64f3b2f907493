/*
 * Collects a content request for a course through four text fields (exam, subject, topic, comment)
 * and posts it through RequestFormViewModel, with this fragment as the result listener. The course
 * id comes from the "courseid" argument and the user id from LoginManager. The submit button runs
 * validation, and only a fully filled form is sent. When the view model reports success,
 * postedSuccessfully shows its message, empties the fields and pops the back stack.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.RequestFormFragmentBinding;
import com.tornevo.core.listener.RequestFormListener;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.RequestFormViewModel;

public class RequestFormFragment extends CustomFragment implements RequestFormListener{

    private RequestFormFragmentBinding binding;
    private RequestFormViewModel viewModel;
    public static final String TAG = "RequestFormFragment";
    private LoginManager loginManager;
    private String courseID;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RequestFormFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be created with an arguments bundle holding "courseid"; without the
        // key the id is sent as null.
        courseID = getArguments().getString("courseid");
        loginManager = new LoginManager(getContext());
        viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);

        // The click listener is attached after the view model exists, so a tap always has a view
        // model to post through.
        binding.submitRequest.setOnClickListener(view1 -> validateInputs());

    }

    /**
     * Fields are checked in the order exam, subject, topic, comment, and the first empty one stops
     * the check with its toast, so one tap gives at most one message. A field holding only spaces
     * counts as filled.
     */
    private void validateInputs() {
        if(binding.requestFromExam.getText().toString().isEmpty() || binding.requestFromExam.getText().toString().length() == 0){
            setToast("Exam Field is Missing");
            return;
        } else if(binding.requestFromSubject.getText().toString().isEmpty() || binding.requestFromSubject.getText().toString().length() == 0){
            setToast("Subject Field is Missing");
            return;
        } else if(binding.requestFromTopic.getText().toString().isEmpty() || binding.requestFromTopic.getText().toString().length() == 0){
            setToast("Topic Field is Missing");
            return;
        } else if(binding.requestFromComment.getText().toString().isEmpty() || binding.requestFromComment.getText().toString().length() == 0){
            setToast("Comment Field is Missing");
            return;
        }
        // The keyboard is hidden only once all four fields pass.
        AppUtil.hideKeyboard(getLifecycleActivity());
        // Arguments go in the order course id, exam, comment, subject, topic, user id, with
        // comment ahead of subject and topic; this order must match the model's constructor.
        RequestFormPostModel postModel = new RequestFormPostModel(
          courseID,
          binding.requestFromExam.getText().toString(),
          binding.requestFromComment.getText().toString(),
          binding.requestFromSubject.getText().toString(),
          binding.requestFromTopic.getText().toString(),
          loginManager.getUserId()
        );
        viewModel.postRequest(this, postModel);

    }

    private void setToast(String msg){
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void postedSuccessfully(String message) {
        setToast(message);
        // Fields are emptied before the fragment is popped.
        clearFields();
        getFragmentManager().popBackStack();
    }

    private void clearFields() {
        binding.requestFromExam.getText().clear();
        binding.requestFromTopic.getText().clear();
        binding.requestFromSubject.getText().clear();
        binding.requestFromComment.getText().clear();
    }
}
