// Stand-in for chatkit (com.github.stfalcon:chatkit, not served by any registry): only the
// members the app uses. A text field and a send button.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/** A text field beside a send button; the app looks up no member of it. */
public class MessageInput extends RelativeLayout {

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pressing send does nothing here; chatkit's passes the text to its InputListener.
        ImageButton send = new ImageButton(context);
        send.setId(View.generateViewId());
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setContentDescription("Send");
        LayoutParams sendParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        sendParams.addRule(ALIGN_PARENT_END);
        sendParams.addRule(CENTER_VERTICAL);
        addView(send, sendParams);
        EditText input = new EditText(context);
        input.setHint("Enter a message");
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputParams.addRule(START_OF, send.getId());
        inputParams.addRule(CENTER_VERTICAL);
        addView(input, inputParams);
    }
}
