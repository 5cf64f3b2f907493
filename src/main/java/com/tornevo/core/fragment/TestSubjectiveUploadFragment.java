/*
 * Lets a student submit a subjective answer script as a PDF, or view one already sent. setView
 * picks the mode from the view model's result: with none, it shows the upload form, whose pick
 * button starts a system PDF chooser. onActivityResult hands the chosen URI to convertToString,
 * which reads the file, stores it Base64-encoded in fileBase64 and shows its name. The submit
 * button then passes that string and the remarks to uploadTestSubjective. With a result present,
 * it shows a button that opens the submitted PDF, and onResume reports tab index 1.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.databinding.FragmentTestSubjectiveUploadBinding;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class TestSubjectiveUploadFragment extends CustomFragment {

    private TestSubjectiveListener testSubjectiveListener;
    private FragmentTestSubjectiveUploadBinding binding;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    /**
     * Request code matched in onActivityResult to recognise the chooser's reply.
     */
    public static final int PICK_PDF_CODE = 100;
    /**
     * Starts empty, so submit refuses to upload until a file has been read; after that it holds
     * the last successfully encoded file and each new pick replaces it.
     */
    private String fileBase64 = "";
    private byte[] byteArray;
    private TestSubjectiveActivity activity;

    public TestSubjectiveUploadFragment() {}

    public TestSubjectiveUploadFragment(TestSubjectiveListener testSubjectiveListener) {
        this.testSubjectiveListener = testSubjectiveListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestSubjectiveUploadBinding.inflate(inflater);
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        activity = (TestSubjectiveActivity) getLifecycleActivity();
        setView(testSubjectiveViewModel.getTestSubjectiveResult());
        return binding.getRoot();
    }

    public void setView(TestSubjectiveResultModel testSubjectiveResultModel){
        // A null result means nothing has been submitted yet, so the upload form is shown; any
        // non-null result switches to the submitted view.
        if(AppUtil.isNull(testSubjectiveResultModel)){
            binding.uploadLayout.setVisibility(View.VISIBLE);
            binding.submittedLayout.setVisibility(View.GONE);

            binding.uploadFile.setOnClickListener(v -> {
                upload();
            });

            binding.submit.setOnClickListener(v -> {
                // An empty string means no file has been read yet, so a toast asks for one instead
                // of uploading.
                if(AppUtil.isNullOrEmpty(fileBase64)){
                    Toast.makeText(activity,activity.getResources().getString(R.string.please_select_the_file_to_upload),Toast.LENGTH_SHORT).show();
                }else{
                    // The wait dialog goes up before the upload starts; the listener is passed
                    // along with the Base64 file and the remarks text.
                    activity.showPleaseWaitDialog();
                    testSubjectiveViewModel.uploadTestSubjective(testSubjectiveListener,fileBase64,binding.remarks.getText().toString());
                }
            });
        }else{
            binding.submittedLayout.setVisibility(View.VISIBLE);
            binding.uploadLayout.setVisibility(View.GONE);
            binding.viewPaper.setOnClickListener(v -> {
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                // Opens the student's own submitted paper through the response link, while the
                // result screen uses the result link.
                intent.putExtra("url", testSubjectiveResultModel.getResponsePdfLink());
                intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                activity.startActivity(intent);
            });
        }
    }

    public void upload(){
        // ACTION_GET_CONTENT with the PDF MIME type and CATEGORY_OPENABLE asks for a PDF that can
        // be opened as a stream, which convertToString relies on; the chooser lets the user pick
        // the app.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), PICK_PDF_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("uy");
        // Only a successful reply with data to this fragment's own request is handled; a cancelled
        // pick leaves the previous selection untouched.
        if (requestCode == PICK_PDF_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri filePath = data.getData();
            convertToString(filePath);
        }
    }

    public void convertToString(Uri uri){
        try {
            // Reading happens before the name lookup, so if opening or reading the stream fails,
            // fileBase64 keeps its previous value and the shown name is not updated.
            InputStream iStream = activity.getContentResolver().openInputStream(uri);
            byteArray = getBytes(iStream);
                // Base64.DEFAULT breaks the output into lines of at most 76 characters, so the
                // encoded string contains newlines.
                fileBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Toast.makeText(activity,activity.getResources().getString(R.string.file_selected_successfully),Toast.LENGTH_SHORT).show();
                String path = uri.toString();
                File originalFile = new File(path);
                String filename = null;

                // Resolve a readable file name for content and file URIs
                if (path.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getLifecycleActivity().getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            filename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when reading the column
                        // throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (path.startsWith("file://")) {
                    filename = originalFile.getName();
                }
                binding.fileName.setText(filename);
                Timber.e(fileBase64);
        } catch (Exception e) {
            // Any failure is only logged, and no toast tells the user that the pick did not
            // succeed.
            e.printStackTrace();
        }
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1; a 2500-byte
     * file takes reads of 1024, 1024 and 452 bytes. Only len bytes of each read are written,
     * because the last chunk is usually short.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (testSubjectiveListener != null) {
            testSubjectiveListener.setTabPosition(1);
        }
    }
}
