// Stand-in for MathView (io.github.kexanie.library:MathView, not served by any registry): only
// the members the app calls. It shows the text as HTML, without typesetting TeX formulas.
package io.github.kexanie.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0);
    }

    /** Shows the text (HTML allowed) in the page. */
    public void setText(String text) {
        String body = TextUtils.isEmpty(text) ? "" : text;
        loadDataWithBaseURL(null, "<html><body>" + body + "</body></html>", "text/html", "utf-8", null);
    }
}
