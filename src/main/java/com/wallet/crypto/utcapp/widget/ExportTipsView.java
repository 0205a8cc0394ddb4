/*
 * Inflates a fixed warning layout and lets the caller set its title and message, colour the title,
 * choose a background and attach handlers to the back-up and close buttons.
 */
package com.wallet.crypto.utcapp.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wallet.crypto.utcapp.R;

/** The warning shown before a secret is exported: a tip, a message, a back-up and a close button. */
public class ExportTipsView extends FrameLayout {
    private final TextView tip;
    private final TextView message;

    public ExportTipsView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_export_tips, this, true);
        tip = findViewById(R.id.export_tips_title);
        message = findViewById(R.id.export_tips_message);
    }

    /**
     * The button is looked up on every call, and setting a listener again replaces the previous
     * one; the same holds for the close button below.
     */
    public void setBackUpListener(OnClickListener listener) {
        findViewById(R.id.export_tips_back_up).setOnClickListener(listener);
    }

    public void setOnClickClose(OnClickListener listener) {
        findViewById(R.id.export_tips_close).setOnClickListener(listener);
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    /** Takes a colour resource id. */
    public void setTipColor(int colorRes) {
        // ContextCompat.getColor resolves the id against the current theme; passing a raw colour
        // value instead of a resource id throws Resources.NotFoundException.
        tip.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBackGroundImg(int imageRes) {
        // imageRes is a drawable resource id, and it is applied to this whole view rather than to
        // the title.
        setBackgroundResource(imageRes);
    }
}
