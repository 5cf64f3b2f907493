/*
 * Runs a support form that collects a name, email, phone, problem text, an issue category from a
 * spinner and an optional image, then hands them to HelpViewModel.callHelp with this fragment as
 * the HelpListener. A progress dialog is shown on submit and dismissed by onSuccess or onFailure.
 * Images come through a chooser dialog, either from the camera, which writes to a fixed external
 * file, or from the gallery. onActivityResult decodes the image, rotates it by its EXIF
 * orientation, previews it and stores it as Base64 in encodedImage, which the next submit sends.
 * The image methods share imageToUploadUri, rotate and encodedImage, so a pick must start before
 * its result arrives.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.AppTutorialActivity;
import com.tornevo.core.databinding.DialogChooseImageBinding;
import com.tornevo.core.databinding.FragmentHelpBinding;
import com.tornevo.core.listener.HelpListener;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.HelpViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

public class HelpFragment extends CustomFragment implements HelpListener {

    /**
     * Request code for the gallery pick; onActivityResult tells it apart from CAMERA_REQUEST by
     * this value.
     */
    public static final int RESULT_LOAD_IMAGE = 1;
    private static final int CAMERA_REQUEST = 1888;
    public static final String TAG = "HelpFragment";

    private HelpViewModel helpViewModel;
    
    private FragmentHelpBinding binding;

    /**
     * Index 0 holds the "select issue" prompt and the rest come from R.array.issue_list, so
     * spinner position 0 means no category chosen.
     */
    private final ArrayList<String> issueList = new ArrayList<>();
    /**
     * An empty string means no image is attached; it is passed unchanged to callHelp on submit.
     */
    private String encodedImage = "";
    private ProgressDialog pDialog;
    /**
     * Set only for camera captures and cleared for gallery picks; when it is non-null,
     * onActivityResult reads this file in preference to the returned intent data.
     */
    private Uri imageToUploadUri;
    /**
     * Passed to callHelp as the listener that receives onSuccess or onFailure.
     */
    private HelpFragment helpFragment;
    /**
     * Request code for the upload button's permission request; a grant opens the chooser dialog
     * again.
     */
    private final int PERMISSION_REQUEST = 10011;
    /**
     * Request code for the chooser's camera button; a full grant goes straight to the camera.
     */
    private final int CAMERA_PERMISSION_REQUEST = 10012;
    /**
     * Degrees applied to the decoded bitmap in onActivityResult; set from the captured file's EXIF and
     * reset to 0 for gallery picks.
     */
    private int rotate = 0;
    /**
     * Read from the "paymentFailed" argument. It preselects the first real issue and makes
     * onSuccess finish the host activity.
     */
    boolean isPaymentFailed;
    /**
     * A new dialog is built on each openChooseImageDialog call, and either choice dismisses it.
     */
    private Dialog chooseImage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        helpFragment = this;
        
        if (getArguments() != null) {
            try{
                // A missing key falls back to false, as does any exception thrown while reading
                // it.
                isPaymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) { e.printStackTrace(); isPaymentFailed = false; }
        }
        // Both previews stay hidden until onActivityResult has a picture to show.
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.GONE);
        // A single progress dialog is created here and reused for every submission.
        pDialog = new ProgressDialog(getLifecycleActivity());
        
        issueList.add(getLifecycleActivity().getResources().getString(R.string.select_issue));
        String[] array = getResources().getStringArray(R.array.issue_list);
        issueList.addAll(Arrays.asList(array));
        
        // getDropDownView draws the prompt in the hint colour and the real issues in dark blue.
        // isEnabled blocks choosing the prompt from the list, although it is still the initial
        // selection.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getLifecycleActivity(), R.layout.spinner_item, issueList) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(getLifecycleActivity().getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(getLifecycleActivity().getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.issueSpinner.setAdapter(arrayAdapter);
        if (isPaymentFailed) {
            // Position 1 is the first entry of R.array.issue_list, because position 0 is the
            // prompt.
            binding.issueSpinner.setSelection(1);
        }
        binding.submitIssue.setOnClickListener(v -> {
            if (binding.name.getText().toString().length() == 0
                    || binding.email.getText().toString().length() == 0
                    || binding.phone.getText().toString().length() == 0
                    || binding.problem.getText().toString().length() == 0
                    || binding.issueSpinner.getSelectedItemPosition() == 0)
                Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
            else if (!isEmailValid(binding.email.getText().toString())) {
                Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
            } else if (!isPhoneNumberValid(binding.phone.getText().toString())) {
                Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is made non-cancelable, so it stays up until onSuccess or onFailure
                // dismisses it.
                pDialog.show();
                pDialog.setMessage(getLifecycleActivity().getResources().getString(R.string.submit_issue));
                pDialog.setCancelable(false);
                // Arguments go in the order email, problem, phone, issue, name, image. The issue
                // is sent as the spinner's text, not its index.
                helpViewModel.callHelp(helpFragment, binding.email.getText().toString(), binding.problem.getText().toString(), binding.phone.getText().toString(), binding.issueSpinner.getSelectedItem().toString(), binding.name.getText().toString(), encodedImage);
            }
        });
        binding.uploadImage.setOnClickListener(v -> {
            // With all three permissions granted, the chooser opens. If none of them needs a
            // rationale, all three are requested. Otherwise a toast points the user to settings.
            // shouldShowRequestPermissionRationale returns false both before the first request and
            // after "don't ask again", so both cases reach the request branch.
            if (ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openChooseImageDialog();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.CAMERA)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST);
            } else {
                Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
            }
        });
        // All four contact shortcuts are hidden, though their click handlers are still wired
        // below.
        binding.whatsappSupport.setVisibility(View.GONE);
        binding.telegramSupport.setVisibility(View.GONE);
        binding.appTutorial.setVisibility(View.GONE);
        binding.call.setVisibility(View.GONE);
        binding.whatsappSupport.setOnClickListener(v -> AppUtil.openWhatsApp("", getLifecycleActivity()));
        binding.telegramSupport.setOnClickListener(v -> {
            if (AppUtil.isPackageInstalled(getString(R.string.telegram_package), getLifecycleActivity().getPackageManager())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                // setPackage limits the view intent to the Telegram package, which was checked to
                // be installed.
                intent.setPackage(getString(R.string.telegram_package));
                startActivity(intent);
            } else Toast.makeText(getContext(), getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
        });
        binding.call.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"));
            startActivity(intent);
        });
        binding.appTutorial.setOnClickListener(v -> startActivity(new Intent(getLifecycleActivity(), AppTutorialActivity.class)));

    }
    
    /**
     * Empty input returns false before the regex runs; otherwise the whole string must match
     * Patterns.EMAIL_ADDRESS.
     */
    private boolean isEmailValid(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    /**
     * Works the same way as isEmailValid, but matches the whole input against Patterns.PHONE.
     */
    private boolean isPhoneNumberValid(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Patterns.PHONE.matcher(email).matches();
    }
    
    /**
     * Dismisses the progress dialog and clears the form. When the screen was opened for a failed
     * payment, it also closes the host activity.
     */
    @Override
    public void onSuccess() {
        pDialog.dismiss();
        resetView();
        if (isPaymentFailed) {
            getLifecycleActivity().finish();
        }
    }

    /**
     * Clears every field, returns the spinner to the prompt and hides both previews. Emptying
     * encodedImage means the next submission carries no image unless a new one is picked.
     * imageToUploadUri and rotate are left as they are.
     */
    public void resetView() {
        binding.name.setText("");
        binding.email.setText("");
        binding.phone.setText("");
        binding.problem.setText("");
        binding.issueSpinner.setSelection(0);
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.GONE);
        encodedImage = "";
    }

    /**
     * Only the progress dialog is dismissed, so the typed fields and the attached image remain for
     * another attempt.
     */
    @Override
    public void onFailure() {
        pDialog.dismiss();
    }
    
    void openChooseImageDialog() {
        DialogChooseImageBinding binding1 = DialogChooseImageBinding.inflate(LayoutInflater.from(getContext()));
        chooseImage = new Dialog(getLifecycleActivity());
        chooseImage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooseImage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseImage.setContentView(binding1.getRoot());
        chooseImage.show();

        // Uses the same three-way permission check as the upload button, but with
        // CAMERA_PERMISSION_REQUEST, so a grant leads straight to the camera. The dialog is
        // dismissed on every branch.
        binding1.chooseImageCamera.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                ChooseImageFromCamera();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.CAMERA)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
            } else {
                Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
            }
            chooseImage.dismiss();
        });
        // The gallery path starts without its own permission check.
        binding1.chooseImageGallery.setOnClickListener(view -> {
            ChooseImageFromGallery();
            chooseImage.dismiss();
        });
    }
    
    /**
     * Clearing imageToUploadUri first means that, when storage is unavailable, no stale file is
     * read by onActivityResult.
     */
    private void ChooseImageFromCamera() {
        imageToUploadUri = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && !Environment.getExternalStorageState().equals("checking")) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Each capture goes to the same issue.jpg at the external storage root and overwrites
            // the previous one.
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg"); // dummy name for temp image file
            rotate = 0;
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The same file Uri is kept, so onActivityResult reads the capture back from disk and
            // takes its EXIF data from there.
            imageToUploadUri = Uri.fromFile(f);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        } else {
            Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Clearing imageToUploadUri makes onActivityResult use the intent's data Uri. Rotation is
     * reset because EXIF is read only for camera captures.
     */
    private void ChooseImageFromGallery() {
        imageToUploadUri = null;
        rotate = 0;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && !Environment.getExternalStorageState().equals("checking")) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
        } else {
            Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // The visibility change happens before the request and result codes are checked, so
        // newImage becomes visible even on a cancel.
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.VISIBLE);
        Timber.e("onActivityResult");
        // A cancel or an unknown request code leaves encodedImage unchanged, so any earlier image
        // stays attached.
        if ((requestCode == CAMERA_REQUEST || requestCode == RESULT_LOAD_IMAGE) && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = null;
            // The intent's data Uri is used only for gallery results. It is then overridden
            // whenever imageToUploadUri is set, so a camera capture is read from its file.
            if (imageReturnedIntent != null && requestCode == RESULT_LOAD_IMAGE) {
                selectedImage = imageReturnedIntent.getData();
            } else Timber.e("Image Null");
            if (imageToUploadUri != null) {
                selectedImage = imageToUploadUri;
            } else Timber.e("Image Null 2");
            if (requestCode == CAMERA_REQUEST && imageToUploadUri != null) {
                rotate = 0;
                try {
                    // EXIF is read from the file the camera has just written; rotate stays 0 when
                    // the read throws.
                    ExifInterface exif = new ExifInterface(imageToUploadUri.getPath());
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Only the three pure rotation tags are mapped. Flipped or transposed
                    // orientations fall to the default and are not rotated.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotate = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotate = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotate = 270;
                            break;
                        default:
                            rotate = 0;
                            break;
                    }
                    Timber.e("Rotate Choose  : %s", rotate);
                } catch (IOException e) {
                    Timber.e("Rotation Error :%s", e.getMessage());
                    e.printStackTrace();
                }
            }
            Bitmap bitmap = null;
            try {
                // A null selectedImage or an undecodable stream makes bitmap null and createBitmap
                // throws; both are caught here and leave bitmap null.
                bitmap = BitmapFactory.decodeStream(getLifecycleActivity().getContentResolver().openInputStream(selectedImage));
                Matrix matrix = new Matrix();
                // For example, with rotate set to 90, createBitmap turns a 4000×3000 capture into
                // a 3000×4000 bitmap. With rotate at 0, the pixels keep their layout, and the
                // filtering flag has no effect.
                matrix.postRotate(rotate);
                Timber.e("Rotate : %s",rotate);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (FileNotFoundException | NullPointerException e) {
                Timber.e("CatchActivityResult%s", e.getMessage());
            }
            
            if (bitmap != null) {
                // The hidden image view is filled as well, because its drawable is the source for
                // the encoding below.
                binding.image.setImageBitmap(bitmap);
                binding.newImage.setImageBitmap(bitmap);
                Timber.e("ImageLoadedDone Loading Image");
                
                try {
                    // The bitmap is read back from the image view, compressed as JPEG at quality
                    // 100, and Base64-encoded with NO_WRAP so the result is one line with no
                    // newlines. Every 3 bytes become 4 characters, so a 300,000-byte JPEG becomes
                    // a 400,000-character string.
                    BitmapDrawable drawable = (BitmapDrawable) binding.image.getDrawable();
                    Bitmap b = drawable.getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    Timber.e(encodedImage);
                } catch (Exception e) {
                    Timber.e("OnActivityResultException : %s",e.toString());
                }
            }
        } else {
            Timber.e("ErrorOccurredActivityResult");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For the upload-button request, only the first result is checked before the chooser
        // opens; it belongs to WRITE_EXTERNAL_STORAGE, the first permission requested. The camera
        // request requires every result to be granted.
        if (requestCode == PERMISSION_REQUEST) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                openChooseImageDialog();
            else Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
        } else if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // Opens the camera only when the permissions were granted.
            if (grantResults.length > 0 && Arrays.stream(grantResults).allMatch(r -> r == PackageManager.PERMISSION_GRANTED))
                ChooseImageFromCamera();
            else Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
        }
    }
}
