/*
 * Runs the screen where a user changes the stored password: onCreate binds the three entry fields
 * and colours two phrases of a tips text red, and the save menu item runs the checks. On save the
 * old entry must equal the value from PreferenceUtils.getPw, both new entries must be non-empty
 * and equal, and the new value must match the pattern before PreferenceUtils.savePw stores it and
 * the screen closes. Each failed check shows a toast and leaves the screen open.
 */
package com.wallet.crypto.utcapp.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.util.PreferenceUtils;

public class SecurityPasswordChangeActivity extends BaseActivity {

    private TextInputLayout oldPwInputLayout;
    private EditText oldpw;
    private EditText newpw;
    private EditText newConfirmPw;
    /**
     * These three hold the entries read on each save tap; they are overwritten every time and are
     * not read outside onOptionsItemSelected.
     */
    private String oldStr;
    private String psw;
    private String pswConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_password_change);
        toolbar();

        oldPwInputLayout = findViewById(R.id.fix_pw_old_pw_layout);
        oldpw = findViewById(R.id.fix_pw_old_pw);
        newpw = findViewById(R.id.fix_pw_new_pw);
        newConfirmPw = findViewById(R.id.fix_pw_new_confir_pw);
        setTitle(R.string.title_security_password);

        // Each phrase is located by its first occurrence in the tips text, so both must appear
        // there, since indexOf would give -1 and setSpan would reject a negative start.
        String textTips = getString(R.string.password_setting_tips_set_dialog);
        int startIndex1 = textTips.indexOf(getString(R.string.password_setting_tips_set_dialog_indexone));
        int endIndex1 = startIndex1 + getString(R.string.password_setting_tips_set_dialog_indexone).length();
        int startIndex2 = textTips.indexOf(getString(R.string.password_setting_tips_set_dialog_indextwo));
        int endIndex2 = startIndex2 + getString(R.string.password_setting_tips_set_dialog_indextwo).length();

        // Each phrase gets its own red span, and the builder is passed to setText so the colours
        // show in the TextView.
        SpannableStringBuilder style = new SpannableStringBuilder(textTips);
        style.setSpan(new ForegroundColorSpan(Color.RED), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.RED), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView passwordSettingTips = findViewById(R.id.password_setting_tips);
        passwordSettingTips.setText(style);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the save item whose id action_save is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_save_password, menu);
        return super.onCreateOptionsMenu(menu);
    }


    // 6 to 16 letters and digits, with at least one of each
    private static String format = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            psw = newpw.getText().toString();
            pswConfirm = newConfirmPw.getText().toString();
            oldStr = oldpw.getText().toString();
            // This check runs first, so a wrong old password blocks the change even when the new
            // entries are valid.
            if (!oldStr.equals(PreferenceUtils.getPw(this))){
                Toast.makeText(this, getString(R.string.input_old_pw_incorrect),
                        Toast.LENGTH_SHORT).show();
            } else {
                if (!TextUtils.isEmpty(psw) && !TextUtils.isEmpty(pswConfirm)) {
                    if (psw.equals(pswConfirm)) {
                        // With the pattern, "abc123" passes, while "123456" and "abcdef" fail the
                        // lookaheads and "ab1" is too short.
                        if (psw.matches(format)) {
                            PreferenceUtils.savePw(this,psw);
                            Toast.makeText(this, getString(R.string.password_changed_success),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(this, getString(R.string.write_set_readpw_tips),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Only a mismatch clears both new fields; the other failures keep what was
                        // typed.
                        newpw.setText("");
                        newConfirmPw.setText("");
                        Toast.makeText(this, getString(R.string.password_differ),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.new_password_need),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass result is returned for every item, including after a save.
        return super.onOptionsItemSelected(item);
    }
}
