/*
 * Changes the app password through its screen and checks it with the password dialog. save fills
 * the old, new and confirm fields and presses the save menu item. check opens the dialog, types a
 * password and presses OK, then reports what the callback received and whether the dialog stayed
 * open.
 */
package com.wallet.crypto.utcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.wallet.crypto.utcapp.ui.SecurityPasswordChangeActivity;
import com.wallet.crypto.utcapp.util.PasswordCheckDialog;
import com.wallet.crypto.utcapp.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app password, changed on its screen and checked by the dialog. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static SecurityPasswordChangeActivity save(String old, String first, String second) {
        SecurityPasswordChangeActivity activity = Robolectric.buildActivity(SecurityPasswordChangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.fix_pw_old_pw)).setText(old);
        ((EditText) activity.findViewById(R.id.fix_pw_new_pw)).setText(first);
        ((EditText) activity.findViewById(R.id.fix_pw_new_confir_pw)).setText(second);
        shadowOf(activity).clickMenuItem(R.id.action_save);
        return activity;
    }

    /**
     * The callback writes into a one-slot array because a lambda can only capture effectively
     * final locals; the slot stays null if the dialog never calls back. The returned pair is that
     * value and the dialog's showing state as "true" or "false".
     */
    private static String[] check(SecurityPasswordChangeActivity activity, String password) {
        String[] passed = new String[1];
        new PasswordCheckDialog(activity).CheckPwDialog(activity, pw -> passed[0] = pw);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_check_input)).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return new String[]{passed[0], String.valueOf(dialog.isShowing())};
    }

    @Test
    public void changeThePasswordThenTheDialogAcceptsOnlyTheNewOne() {
        // With no password saved yet, a blank old password is expected to be accepted and the
        // screen to close with the success toast.
        SecurityPasswordChangeActivity activity = save("", "abc123", "abc123");
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.password_changed_success), ShadowToast.getTextOfLatestToast());
        activity = save("abc123", "xyz789", "xyz789");
        assertEquals("xyz789", PreferenceUtils.getPw(activity));

        // The old password is refused: no callback and the dialog still open. The new one passes
        // and closes it.
        String[] refused = check(activity, "abc123");
        assertNull(refused[0]);
        assertEquals("true", refused[1]);
        String[] accepted = check(activity, "xyz789");
        assertEquals("xyz789", accepted[0]);
        assertEquals("false", accepted[1]);
    }

    @Test
    public void saveRefusesWrongOldEmptyDifferentAndWeakPasswords() {
        // Seeding the stored password directly gives every case the same known old password.
        PreferenceUtils.savePw(org.robolectric.RuntimeEnvironment.getApplication(), "abc123");
        String[][] cases = {
                {"wrong1", "new123", "new123", "input_old_pw_incorrect"},
                {"abc123", "", "", "new_password_need"},
                {"abc123", "new123", "new124", "password_differ"},
                {"abc123", "onlyletters", "onlyletters", "write_set_readpw_tips"},
                {"abc123", "12345", "12345", "write_set_readpw_tips"},
        };
        for (String[] c : cases) {
            SecurityPasswordChangeActivity activity = save(c[0], c[1], c[2]);
            // Names are resolved to string ids at runtime so the table can hold plain names, and
            // each name doubles as the assertion message for a failing case.
            int message = activity.getResources().getIdentifier(c[3], "string", activity.getPackageName());
            assertEquals(c[3], activity.getString(message), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // Every refusal must leave the stored password as it was.
            assertEquals("abc123", PreferenceUtils.getPw(activity));
        }
    }
}
