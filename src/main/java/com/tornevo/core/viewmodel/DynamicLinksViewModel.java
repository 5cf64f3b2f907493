package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.tornevo.core.R;

import timber.log.Timber;

/**
 * Shares a link to a course, test series or other item. The link is the app's store page with the
 * item's type and id in the install referrer, so the app can open that item after it is
 * installed; the thumbnail, when given, is shared along with the text.
 */
public class DynamicLinksViewModel extends CustomViewModel {

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        Application app = getApplication();
        String appName = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        String link = "https://play.google.com/store/apps/details?id=" + app.getPackageName()
                + "&referrer=" + Uri.encode("type=" + type + "&id=" + id);
        String text = app.getString(R.string.course_get) + " \"" + name + "\" "
                + app.getString(R.string.course_get_from, appName) + "\n" + link;
        Timber.e("generateDynamicLink %s", link);

        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_TEXT, text);
        send.setType("text/plain");
        if (thumbnail != null) {
            // Storage write access lets the picture go to the shared media store.
            try {
                // insertImage returns null when it cannot store the picture. The share then goes
                // out as plain text.
                String image = MediaStore.Images.Media.insertImage(app.getContentResolver(), thumbnail, name, null);
                if (image != null) {
                    send.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
                    send.setType("image/*");
                    send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } catch (RuntimeException e) {
                Timber.e(e, "generateDynamicLink thumbnail");
            }
        }
        Intent chooser = Intent.createChooser(send, null);
        // This flag is needed because the chooser is started from the application context, not
        // from an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(chooser);
    }
}
