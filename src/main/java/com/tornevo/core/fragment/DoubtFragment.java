/*
 * Shows the list of doubts (questions) for a course, and lets the user post a new doubt, answer
 * one, attach an image to either, filter by exam, delete a doubt, or open its full answers. Lists
 * come from DoubtsViewModel LiveData observed against the view lifecycle, and posting and
 * answering go through the view model with this fragment passed as the listener. The pending doubt
 * and comment are stored as Gson JSON in SharedPreferences under DOUBT_MODEL and COMMENT_MODEL,
 * and IS_DOUBT decides which of the two an image upload completes. Picked images arrive through
 * onUriUpdate and are kept in imageUri, and the presence of a matching key chooses whether to
 * upload before posting.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DoubtsAdapter;
import com.tornevo.core.adapter.ExamFilterAdapter;
import com.tornevo.core.databinding.FragmentDoubtBinding;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.listener.DoubtListener;
import com.tornevo.core.listener.ExamFilterListener;
import com.tornevo.core.listener.ImageUploadListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.DoubtsViewModel;
import com.tornevo.core.viewmodel.MyCourseViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class DoubtFragment extends CustomFragment implements DoubtListener, DoubtAnswerSubmitListener,
        ExamFilterListener, DoubtsAdapter.DoubtListener {

    /**
     * Exam name passed to getAllDoubts. It is empty at start, and onExamFilterClicked replaces it
     * with the tapped filter item.
     */
    private String currentFilter = "";
    DoubtsAdapter doubtsAdapter;
    private FragmentDoubtBinding binding;
    private Activity activity;
    private List<TeacherModel> teacherModelList;
    private DoubtFragment doubtFragment;
    private SharedPreferences sharedPreferences;

    DoubtsViewModel viewModel;
    private ImageUploadListener doubtImageUploadListener, commentImageUploadListener;
    /**
     * Picked image Uris keyed by doubt id, with "-1" for the doubt being composed. It is cleared
     * after each upload result and on refreshData.
     */
    private HashMap<String, Uri> imageUri = new HashMap<>();
    /**
     * Set by onImageAttach so onUriUpdate knows which row's answer the picked image belongs to. A
     * null value means the image is for a new doubt.
     */
    private DoubtsModel currentDoubt;
    private int currentDoubtIndex;

    private boolean isMyDoubts = false;
    /**
     * Stays "-1" when no course is given. It is stored on each new doubt and used to filter the
     * doubt list.
     */
    private String courseId="-1";

    private DoubtCommentModel commentModel;
    private MyCourseViewModel myCourseViewModel;

    public static final String TAG = "DoubtFragment";

    // request code
    public final static int PICK_IMAGE_REQUEST = 22;

    public DoubtFragment() {
        // empty constructor for all doubts
    }
    public DoubtFragment(boolean isMyDoubts) {
        // isMyDoubts for my doubt section
        Timber.e("isMyDoubts :"+isMyDoubts);
        this.isMyDoubts = isMyDoubts;
    }
    public DoubtFragment(boolean isMyDoubts,String courseId) {
        // isMyDoubts for my doubt section
        Timber.e("isMyDoubts :"+isMyDoubts+" , courseId :"+courseId);
        this.isMyDoubts = isMyDoubts;
        this.courseId=courseId;
    }

    /**
     * The two constructor arguments are saved here because a recreated fragment is built through
     * the no-arg constructor and would otherwise fall back to false and "-1". onViewCreated
     * restores them.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isMyDoubts", isMyDoubts);
        outState.putString("courseId", courseId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDoubtBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            isMyDoubts = savedInstanceState.getBoolean("isMyDoubts");
            // Passing the current value as the default keeps courseId unchanged when the key is
            // absent from the bundle.
            courseId = savedInstanceState.getString("courseId", courseId);
        }

        doubtFragment = this;
        activity = getLifecycleActivity();
        teacherModelList = new ArrayList<>();
        sharedPreferences = AppUtil.getAppPreferences(getContext());

        // Getting VM instance
        viewModel = new ViewModelProvider(this).get(DoubtsViewModel.class);
        // Init runs before pushUserDetails and before any observer is attached below, so those
        // calls see the chosen mode.
        viewModel.Init(isMyDoubts, getContext());
        viewModel.pushUserDetails();

        // Mapping Views
        if (isMyDoubts) {
            TextView title = view.findViewById(R.id.doubts_heading);
            title.setText(getResources().getString(R.string.my_doubts));
            // The instance is recorded in the static field of CompletePurchasedCourseFragment that
            // matches its mode, one field for my doubts and one for all doubts.
            CompletePurchasedCourseFragment.myDoubtsFragment = this;
        } else {
            CompletePurchasedCourseFragment.allDoubtsFragment = this;
        }

        // click listeners
        binding.uploadImage.setOnClickListener(v -> {
            // The preferences record which fragment and which mode started the image pick before
            // the view model opens the picker.
            sharedPreferences.edit().putString("CURRENT_FRAGMENT", "DoubtFragment").apply();
            sharedPreferences.edit().putBoolean("IS_MY_DOUBT",isMyDoubts).apply();
            viewModel.SelectImage(requireActivity());
        });
        binding.postDoubt.setOnClickListener(v -> onPostDoubtClick());

        // setUpSpinner must come before observerGetExams, which casts the spinner's adapter to
        // ArrayAdapter<String> and inserts exams into it.
        setUpSpinner();

        ExamFilterAdapter adapter = new ExamFilterAdapter(activity, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.examFilterRecycler.setLayoutManager(linearLayoutManager);
        binding.examFilterRecycler.setAdapter(adapter);

        binding.doubtRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list and is filled by observeDoubtList. This fragment
        // is passed twice, once as each listener interface.
        doubtsAdapter = new DoubtsAdapter(activity, new ArrayList<>(), this,
                FireBaseDatabaseManager.getInstance(getContext()).getStorageReference(),
                this);
        binding.doubtRecycler.setAdapter(doubtsAdapter);

        initListeners();
        observeDoubtList();
        observerGetExams();

        // The teacher views start hidden. setTeacherList fills the spinner but does not show it.
        binding.teacherLabel.setVisibility(View.GONE);
        binding.teacherSpinner.setVisibility(View.GONE);
    }

    /**
     * The backing list is a mutable ArrayList because observerGetExams inserts into it. It stays
     * empty until exams arrive.
     */
    void setUpSpinner() {

        ArrayList<String> examList = new ArrayList<>();

        ArrayAdapter<String> exams = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, examList);

        exams.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.examSpinner.setAdapter(exams);
    }

    /**
     * Only an exactly empty question is rejected, so text made only of spaces is still posted.
     */
    void onPostDoubtClick() {
        if (binding.askQuestion.getText().toString().equals("")) {
            Toast.makeText(activity, activity.getResources().getString(R.string.empty_doubt), Toast.LENGTH_SHORT).show();
            return;
        }

        AppUtil.hideKeyboard(requireActivity());

        DoubtsModel doubtsModel = new DoubtsModel();

        // New doubts start with approval flag 0 and blank teacher fields.
        doubtsModel.setApprovalFlag(0);

        doubtsModel.setDoubt(binding.askQuestion.getText().toString());
        doubtsModel.setUserId(LoginManager.getInstance().getUserId());
        doubtsModel.setUserName(LoginManager.getInstance().getName());
        doubtsModel.setTimestamp(System.currentTimeMillis());
        doubtsModel.setAllComments(new ArrayList<>());
        doubtsModel.setCourseId(courseId);

        doubtsModel.setTeacherName("");
        doubtsModel.setTeacherId("");


        // The spinner is visible only after a non-empty exam list has loaded, so an exam name is
        // read only when one can be selected.
        if (binding.examSpinner.getVisibility() == View.VISIBLE) {
            doubtsModel.setExamName(binding.examSpinner.getSelectedItem().toString());
        } else {
            doubtsModel.setExamName("");
        }

        // The model and IS_DOUBT=true are saved before branching, because the image upload
        // callback rebuilds the doubt from DOUBT_MODEL and uses IS_DOUBT to pick the doubt
        // listener.
        sharedPreferences.edit().putString("DOUBT_MODEL", new Gson().toJson(doubtsModel)).apply();
        sharedPreferences.edit().putBoolean("IS_DOUBT", true).apply();

        // The "-1" key means an image was picked for the new doubt. In that case the image is
        // uploaded first, and doubtImageUploadListener posts the doubt with its link.
        if (imageUri.containsKey("-1")) {
            observeImageUpload(doubtsModel);
        } else {
            viewModel.postDoubt(doubtsModel, this);
        }


    }

    // observe doubt list
    void observeDoubtList() {
        // Each call attaches a new observer to the LiveData returned for the current filter and
        // course. It is called on start, on refresh and on a filter change.
        binding.loadingBar.setVisibility(View.VISIBLE);

        viewModel.getAllDoubts(currentFilter,courseId).observe(getViewLifecycleOwner(), list -> {
            binding.loadingBar.setVisibility(View.GONE);
            // A null or empty list hides the recycler and shows the no-data view.
            if (list != null && list.size() > 0) {
                binding.doubtRecycler.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);

                doubtsAdapter.UpdateContent(list);
                // While IS_DOUBT is true (a doubt was just posted), the list scrolls to the top,
                // where the new doubt appears.
                if (sharedPreferences.getBoolean("IS_DOUBT",false)){
                    binding.doubtRecycler.smoothScrollToPosition(0);
                }

            } else {
                binding.doubtRecycler.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Shortcut for a new doubt: there is no comment, and the doubt upload listener is used.
     */
    void observeImageUpload(DoubtsModel doubtsModel) {
        observeImageUpload(doubtsModel, null, doubtImageUploadListener);
    }

    // Image upload callback function
    void observeImageUpload(DoubtsModel doubtsModel, DoubtCommentModel commentModel, ImageUploadListener imageUploadListener) {
        // A new doubt has no id yet, so it uses the same "-1" key that onUriUpdate stored its
        // image under. An existing doubt uses its id.
        String key = "-1";
        if (doubtsModel.getDoubtId() != null
                && !doubtsModel.getDoubtId().isEmpty()) {
            key = doubtsModel.getDoubtId();
        }

        viewModel.isImageUploaded(activity, imageUri.get(key))
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // s is the uploaded image link. It is handled only when non-empty and
                        // different from PREV_IMAGE, so a repeat of the last handled link is
                        // ignored. For example, after submitAnswer sets IS_DOUBT to false, a new
                        // link goes to commentImageUploadListener.
                        if (s != null && s.length() > 0 && !s.equals(sharedPreferences.getString("PREV_IMAGE", ""))) {
                            boolean isDoubt = sharedPreferences.getBoolean("IS_DOUBT",false);
                            sharedPreferences.edit().putString("PREV_IMAGE", s).apply();

                            // Both models are read back from preferences, not from the arguments.
                            // The listener argument passed to this method is not used; IS_DOUBT
                            // alone chooses the callback.
                            Type type = new TypeToken<DoubtCommentModel>() {
                            }.getType();
                            DoubtCommentModel doubtCommentModel = new Gson().fromJson(
                                    sharedPreferences.getString("COMMENT_MODEL", ""), type);

                            type = new TypeToken<DoubtsModel>() {
                            }.getType();
                            DoubtsModel model = new Gson().fromJson(
                                    sharedPreferences.getString("DOUBT_MODEL", ""), type);

                            if (!isDoubt) {
                                commentImageUploadListener.onImageUpload(s, model, doubtCommentModel);
                            } else {
                                doubtImageUploadListener.onImageUpload(s, model, null);
                            }

                        } else {
                            if (!s.equals(sharedPreferences.getString("PREV_IMAGE", "")))
                                Toast.makeText(activity,
                                        activity.getResources().getString(R.string.failed_to_upload_image),
                                        Toast.LENGTH_SHORT).show();
                        }
                        // The map is cleared after every emission, whether or not the upload
                        // succeeded.
                        imageUri.clear();


                    }
                });

    }


    // get exam callback function
    void observerGetExams() {
        viewModel.getAllExams().observe(getViewLifecycleOwner(), examModel -> {
            if (examModel != null && examModel.size() > 0) {

                // Inserting at index i puts the exams, in order, at the front of the spinner list.
                for (int i = 0; i < examModel.size(); i++) {
                    ((ArrayAdapter<String>) binding.examSpinner.getAdapter())
                            .insert(examModel.get(i), i);
                }

                binding.examLabel.setVisibility(View.VISIBLE);
                binding.examSpinner.setVisibility(View.VISIBLE);
                binding.filterByExam.setVisibility(View.VISIBLE);

                // The filter row gets "All" in front of the exams. For example, exams A and B give
                // All, A, B.
                List<String> filterList = new ArrayList<>();
                filterList.add("All");
                filterList.addAll(examModel);

                // filter for exam wise
                ((ExamFilterAdapter) binding.examFilterRecycler
                        .getAdapter()).UpdateData(filterList);

            } else {
                binding.examLabel.setVisibility(View.GONE);
                binding.examSpinner.setVisibility(View.GONE);
                binding.filterByExam.setVisibility(View.GONE);
            }
        });
    }

    // Submit answer listener
    @Override
    public void submitAnswer(String answer, DoubtsModel doubtsModel) {
        // A null or empty answer is ignored.
        if (answer != null && !answer.isEmpty()) {

            commentModel = new DoubtCommentModel();

            // The doubt, the comment and IS_DOUBT=false are saved before branching, because an
            // image upload rebuilds the comment from COMMENT_MODEL and routes it through IS_DOUBT.
            sharedPreferences.edit().putString("DOUBT_MODEL", new Gson().toJson(doubtsModel)).apply();


            commentModel.setComment(answer);
            sharedPreferences.edit().putString("COMMENT_MODEL", new Gson().toJson(commentModel)).apply();
            sharedPreferences.edit().putBoolean("IS_DOUBT",false).apply();

            // onUriUpdate stores an answer's image under the doubt's id, so a matching key means
            // the answer has an attached image to upload first.
            if (imageUri.containsKey(doubtsModel.getDoubtId())) {
                observeImageUpload(doubtsModel, commentModel, commentImageUploadListener);
            } else {
                viewModel.SubmitAnswer(commentModel,
                        doubtsModel, this, null);
            }

        }
    }

    @Override
    public void seeAllAnswer(DoubtsModel doubtsModel) {

        // Opens the expanded view in the content container and shares this fragment's view model
        // with it. The back stack entry returns here, and commitAllowingStateLoss lets the commit
        // run even after the activity state has been saved.
        getLifecycleActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, new DoubtExpandedFragment(doubtsModel, viewModel),
                        "DoubtExpandedFragment")
                .addToBackStack("DoubtExpandedFragment")
                .commitAllowingStateLoss();
    }

    // Image attach to doubt functionality
    @Override
    public void onImageAttach(DoubtsModel doubtsModel, int position) {
        // The doubt and its adapter position are kept so onUriUpdate can show the preview in that
        // row and key the image by the doubt's id.
        this.currentDoubt = doubtsModel;
        currentDoubtIndex = position;

        sharedPreferences.edit().putString("CURRENT_FRAGMENT", "DoubtFragment").apply();
        sharedPreferences.edit().putBoolean("IS_MY_DOUBT",isMyDoubts).apply();

        viewModel.SelectImage(activity);
    }

    @Override
    public void refreshData() {
        observeDoubtList();
        binding.askQuestion.setText("");
        binding.uploadedImage.setBackground(null);
        binding.uploadedImage.setImageDrawable(null);
        binding.uploadedImage.setVisibility(View.GONE);
        commentModel = null;
        currentDoubt = null;
        sharedPreferences.edit().putString("DOUBT_MODEL", "").apply();
        imageUri.clear();
    }

    //exam filter click listener
    @Override
    public void onExamFilterClicked(String item) {
        // Tapping the active filter again does not query the list again.
        if (item.equals(currentFilter)) return;
        this.currentFilter = item;
        observeDoubtList();
    }

    public void onUriUpdate(Uri filePath, Activity activity) {
        // The bitmap is decoded only for the preview. On an IOException the stack trace is
        // printed, nothing is stored and no preview is shown.
        try {
            // Setting image on image view using Bitmap
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), filePath);
            // With a doubt selected through onImageAttach, the image belongs to that doubt's
            // answer. Otherwise it belongs to the doubt being composed, under "-1".
            if (currentDoubt != null && currentDoubtIndex >= 0) {
                // The holder is null when that row is scrolled off screen; the picked image is
                // still kept for the answer.
                DoubtsAdapter.DoubtsViewHolder viewHolder = (DoubtsAdapter.DoubtsViewHolder) binding.doubtRecycler.findViewHolderForAdapterPosition(currentDoubtIndex);
                binding.uploadedImage.setVisibility(View.VISIBLE);
                if (viewHolder != null) Glide.with(activity).load(bitmap).into(viewHolder.attach_image);
                imageUri.put(currentDoubt.getDoubtId(), filePath);
            } else {
                imageUri.put("-1", filePath);
                binding.uploadedImage.setVisibility(View.VISIBLE);
                Glide.with(activity).load(bitmap).into(binding.uploadedImage);
            }

        } catch (IOException e) {
            // Log the exception
            e.printStackTrace();
        }
    }

    /**
     * Both listeners must exist before any upload result arrives. Each one rebuilds its model from
     * preferences, saves it again with the link, then submits.
     */
    void initListeners() {
        doubtImageUploadListener = (link, model, comment) -> {
            // Getting Doubt Model data from shared preferences
            Type type = new TypeToken<DoubtsModel>() {
            }.getType();
            DoubtsModel doubtsModel = new Gson().fromJson(
                    sharedPreferences.getString("DOUBT_MODEL", ""), type);

            //associate the link of uploaded image
            doubtsModel.setImageLink(link);

            //save to shared preferences for process life end scenario
            sharedPreferences.edit().putString("DOUBT_MODEL", new Gson().toJson(doubtsModel)).apply();

            //clear the image uri map after getting download uri of image
            //to avoid trying to upload the image again
            imageUri.clear();

            // post doubt
            viewModel.postDoubt(doubtsModel, this);
        };


        // The doubt is taken from the callback's model argument, while the comment itself comes
        // from COMMENT_MODEL.
        commentImageUploadListener = (link, model, comment) -> {
            // Getting Doubt Comment Model data from shared preferences
            Type type = new TypeToken<DoubtCommentModel>() {
            }.getType();
            DoubtCommentModel doubtModel = new Gson().fromJson(
                    sharedPreferences.getString("COMMENT_MODEL", ""), type);

            //associate the link of uploaded image
            doubtModel.setImageLink(link);

            //save to shared preferences for process life end scenario
            sharedPreferences.edit().putString("COMMENT_MODEL", new Gson().toJson(doubtModel)).apply();

            //clear the image uri map after getting download uri of image
            //to avoid trying to upload the image again
            imageUri.clear();
            //submit answer
            viewModel.SubmitAnswer(doubtModel, model, this, null);
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back to the fragment reloads the list and clears the composer unless IS_IMAGE is
        // set to true.
        if (!sharedPreferences.getBoolean("IS_IMAGE",false)) {
            refreshData();
        }
    }


    @Override
    public void deleteDoubt(String doubtId) {
        // This fragment is passed as the listener for the result.
        viewModel.deleteDoubt(activity,doubtId,this, null);
    }

    @Override
    public void setTeacherList(List<TeacherModel> teacherList) {
        // The list is stored even when empty, but the spinner adapter is replaced only for a
        // non-empty list.
        teacherModelList = teacherList;
        if (!AppUtil.isNullOrEmpty(teacherList)) {
            Timber.e(teacherList.toString());
            ArrayAdapter<TeacherModel> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, teacherList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.teacherSpinner.setAdapter(arrayAdapter);
        }
    }

}
