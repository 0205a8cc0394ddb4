/*
 * A TextInputLayout subclass that adds nothing; it has only the two-argument constructor, so it
 * can be inflated from XML but not created from a context alone.
 */
package com.wallet.crypto.utcapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class HelperTextInputLayout extends TextInputLayout {
    public HelperTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
