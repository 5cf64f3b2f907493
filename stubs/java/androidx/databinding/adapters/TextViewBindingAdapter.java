// Stand-in for the androidx.databinding adapters library (not served by any registry): only the
// members the app's data-binding classes call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() { }

    /**
     * Sets the text unless the view already shows the same characters, so a rebind does not reset
     * the cursor or re-lay out the view. Null counts as empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text.toString(), old.toString())) {
            return;
        }
        view.setText(text);
    }
}
