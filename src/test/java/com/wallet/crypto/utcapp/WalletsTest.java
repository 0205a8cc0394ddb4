/*
 * Drives the wallet list, the wallet detail, the export screens and the start with an existing
 * wallet, through the app's real activities and view model under Robolectric. walletsWith builds
 * the wallets screen and adds wallets one by one through its menu, waiting for each row. address
 * and isDefault read rows, and model fetches the screen's WalletsViewModel. started and
 * busyDialogClosed wait for, or inspect, what a step left behind. Most tests start with
 * walletsWith, so their wallets exist before the step under test.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.TrustPasswordStore;
import com.wallet.crypto.utcapp.router.ExportPhraseRouter;
import com.wallet.crypto.utcapp.router.ExportRouter;
import com.wallet.crypto.utcapp.ui.ExoprtActivity;
import com.wallet.crypto.utcapp.ui.ExportPhraseActivity;
import com.wallet.crypto.utcapp.ui.ImportWalletActivity;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.SplashActivity;
import com.wallet.crypto.utcapp.ui.WalletDetailActivity;
import com.wallet.crypto.utcapp.ui.WalletsActivity;
import com.wallet.crypto.utcapp.viewmodel.WalletsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.crypto.WalletFile;

/** Wallets, wallet detail, exports and the start with a wallet, through the app's own graph. */
@RunWith(RobolectricTestRunner.class)
public class WalletsTest {

    static WalletsActivity walletsWith(int count) {
        WalletsActivity activity = Robolectric.buildActivity(WalletsActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.wallet_list);
        // Each add is awaited before the next, so with count 2 the list goes to one row and then
        // to two.
        for (int i = 1; i <= count; i++) {
            shadowOf(activity).clickMenuItem(R.id.action_add);
            // i changes in the loop, so the lambda captures this final copy.
            int expected = i;
            until(() -> list.getChildCount() == expected);
        }
        return activity;
    }

    static String address(WalletsActivity activity, int row) {
        LinearLayout list = activity.findViewById(R.id.wallet_list);
        return ((TextView) list.getChildAt(row).findViewById(R.id.wallet_address)).getText().toString();
    }

    static boolean isDefault(WalletsActivity activity, int row) {
        LinearLayout list = activity.findViewById(R.id.wallet_list);
        return list.getChildAt(row).findViewById(R.id.wallet_default).getVisibility() == View.VISIBLE;
    }

    @Test
    public void createTwoWalletsSwitchTheDefaultDeleteOneImportAndGoHome() {
        WalletsActivity activity = walletsWith(2);
        LinearLayout list = activity.findViewById(R.id.wallet_list);
        // 0x followed by 40 lower-case hex digits.
        assertTrue(address(activity, 0).matches("0x[0-9a-f]{40}"));
        // The creating dialog must be the last one opened, and already closed.
        busyDialogClosed(R.string.title_dialog_creating);
        // The newest wallet, row 1, becomes the default.
        until(() -> isDefault(activity, 1) && !isDefault(activity, 0));
        // A newly created wallet is flagged as not backed up.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.wallet_not_backed_up).getVisibility());

        list.getChildAt(0).findViewById(R.id.action_set_default).performClick();
        until(() -> isDefault(activity, 0) && !isDefault(activity, 1));

        String kept = address(activity, 1);
        // Row 0 is now the default; deleting it leaves the other wallet, which must become the
        // default.
        list.getChildAt(0).findViewById(R.id.action_delete).performClick();
        until(() -> list.getChildCount() == 1);
        assertEquals(kept, address(activity, 0));
        until(() -> isDefault(activity, 0));

        shadowOf(activity).clickMenuItem(R.id.action_import);
        ShadowActivity.IntentForResult importing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImportWalletActivity.class.getName(), importing.intent.getComponent().getClassName());
        // Import is started for a result with the shared import request code.
        assertEquals(C.IMPORT_REQUEST_CODE, importing.requestCode);

        shadowOf(activity).clickMenuItem(R.id.action_go_home);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletDetailExportsKeystorePrivateKeyAndPhraseAndDeletes() throws Exception {
        WalletsActivity wallets = walletsWith(1);
        String address = address(wallets, 0);
        ((LinearLayout) wallets.findViewById(R.id.wallet_list)).getChildAt(0).performClick();
        Intent detailIntent = shadowOf(wallets).getNextStartedActivity();
        WalletDetailActivity detail = Robolectric.buildActivity(WalletDetailActivity.class, detailIntent).setup().get();

        detail.findViewById(R.id.action_export_keystore).performClick();
        // The keystore export first asks for a password; the one typed here must decrypt the
        // exported keystore.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.backup_password)).setText("new-pass-1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent keystore = started(detail, ExoprtActivity.class);
        assertEquals(ExportRouter.FROM_KEYSTORE, keystore.getStringExtra(ExportRouter.EXTRA_FROM));
        // The exported JSON is read as a keystore file and decrypted with that password; the
        // derived address must be the wallet's.
        WalletFile file = new ObjectMapper().readValue(keystore.getStringExtra(ExportRouter.EXTRA_MESSAGE), WalletFile.class);
        Credentials opened = Credentials.create(org.web3j.crypto.Wallet.decrypt("new-pass-1", file));
        assertEquals(address, opened.getAddress());

        detail.findViewById(R.id.action_export_private_key).performClick();
        Intent key = started(detail, ExoprtActivity.class);
        assertEquals(ExportRouter.FROM_PRIVATE_KEY, key.getStringExtra(ExportRouter.EXTRA_FROM));
        // The private key export carries the key itself, so credentials built from it give the
        // same address.
        assertEquals(address, Credentials.create(key.getStringExtra(ExportRouter.EXTRA_MESSAGE)).getAddress());

        // The phrase action becomes visible only after background work, so it is awaited before
        // the click.
        until(() -> detail.findViewById(R.id.action_export_phrase).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.action_export_phrase).performClick();
        Intent phrase = started(detail, ExportPhraseActivity.class);
        String[] words = phrase.getStringArrayExtra(ExportPhraseRouter.EXTRA_WORDS);
        // 12 words that also pass the mnemonic checksum.
        assertEquals(12, words.length);
        assertTrue(MnemonicUtils.validateMnemonic(String.join(" ", words)));
        // The wait dialog shown while the phrase loads must be closed.
        busyDialogClosed(R.string.title_dialog_wait);

        detail.findViewById(R.id.action_delete).performClick();
        until(detail::isFinishing);
    }

    @Test
    public void exportScreenShowsTheSecretAfterTheTipsAndCopiesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoprtActivity.class)
                .putExtra(ExportRouter.EXTRA_FROM, ExportRouter.FROM_PRIVATE_KEY)
                .putExtra(ExportRouter.EXTRA_MESSAGE, "0xsecret");
        ExoprtActivity activity = Robolectric.buildActivity(ExoprtActivity.class, intent).setup().get();
        TextView shown = activity.findViewById(R.id.export_string_show);
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        // The secret stays off screen while the tips dialog is open.
        assertEquals("", shown.getText().toString());
        tips.findViewById(R.id.export_tips_close).performClick();
        // Closing the tips posts work to the main looper; idling it lets the secret be shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("0xsecret", shown.getText().toString());
        activity.findViewById(R.id.export_string_copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0xsecret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.cope_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAWalletTheAppStartsIntoTheMainScreen() {
        walletsWith(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backupFlagOfCreatedWalletsClosesOnceThePhraseIsShown() {
        WalletsActivity activity = walletsWith(1);
        View row = ((LinearLayout) activity.findViewById(R.id.wallet_list)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.wallet_not_backed_up).getVisibility());
        // Opens the phrase screen directly for this wallet with a one-word list; opening it is
        // what must clear the backup flag.
        Intent intent = new Intent(activity, ExportPhraseActivity.class)
                .putExtra(C.EXTRA_WALLET, new Wallet(address(activity, 0)))
                .putExtra(ExportPhraseRouter.EXTRA_WORDS, new String[]{"w"});
        Robolectric.buildActivity(ExportPhraseActivity.class, intent).setup();
        // The row only changes after a new fetch through the view model.
        model(activity).fetchWallets();
        until(() -> ((LinearLayout) activity.findViewById(R.id.wallet_list)).getChildAt(0)
                .findViewById(R.id.wallet_not_backed_up).getVisibility() == View.GONE);
    }

    @Test
    public void exportUnderAWrongPasswordReportsItsErrorCode() {
        WalletsActivity activity = walletsWith(1);
        Wallet wallet = new Wallet(address(activity, 0));
        // A wrong password is stored for the wallet so the export cannot open its keystore;
        // blockingAwait waits for the write before exporting.
        new TrustPasswordStore(RuntimeEnvironment.getApplication()).setPassword(wallet, "wrong").blockingAwait();
        model(activity).exportWallet(wallet, "new-pass");
        // Waits for an error code in dealError, then expects the keystore export code and its
        // toast.
        until(() -> model(activity).dealError().getValue() != null);
        assertEquals(WalletsViewModel.EXPORT_KEYSTORE_ERROR, (int) model(activity).dealError().getValue());
        assertEquals(activity.getString(R.string.error_export_keystore), ShadowToast.getTextOfLatestToast());
    }

    /** The last dialog is the busy one, and it is closed. */
    static void busyDialogClosed(int title) {
        // Takes the latest dialog whether or not it is showing, checks its title against the
        // string resource, then checks that it is closed.
        Dialog last = ShadowDialog.getLatestDialog();
        TextView shownTitle = last.findViewById(R.id.alertTitle);
        assertEquals(last.getContext().getString(title), shownTitle.getText().toString());
        assertFalse(last.isShowing());
    }

    static WalletsViewModel model(WalletsActivity activity) {
        // The view model scoped to the activity, which is the instance the screen itself uses.
        return ViewModelProviders.of(activity).get(WalletsViewModel.class);
    }

    /** Waits until the activity has started the given screen; gives the intent. */
    static Intent started(android.app.Activity activity, Class<?> screen) {
        // A one-element array lets the lambda store the match.
        Intent[] found = new Intent[1];
        TestSupport.until(() -> {
            // getNextStartedActivity removes each intent it returns, so intents for other screens
            // are dropped while waiting.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }
}
