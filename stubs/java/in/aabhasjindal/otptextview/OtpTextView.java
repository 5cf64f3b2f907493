// Stand-in for OtpTextView (com.github.aabhasr1:OtpView, not served by any registry): only the
// members the app calls.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A field for a numeric one-time password; getOTP gives what was typed. */
public class OtpTextView extends LinearLayout {

    private final EditText input;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        // The app:length attribute is ignored here, so the field takes any number of digits; the
        // library draws that many boxes.
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        input.setHint("OTP");
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return input.getText().toString().trim();
    }
}
