/*
 * Drives the import screen under Robolectric and checks what each phrase leaves behind.
 * importPhrase types a phrase, ticks the agreement row and presses import, the click order every
 * import here needs. Accepted imports wait for the activity to finish and then confirm through
 * fundedWalletIsTheDefault that the funded wallet is the sole default. Rejected ones check the
 * field error or dialog and an empty wallet list. The scan test fills the same field through the
 * barcode scanner and hands the scanner's result back by hand.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.wallet.crypto.utcapp.ui.ImportWalletActivity;
import com.wallet.crypto.utcapp.ui.WalletsActivity;
import com.wallet.crypto.utcapp.ui.barcode.BarcodeScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Importing a wallet by its 12-word phrase, typed or scanned. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    /**
     * Returns right after the import click without waiting, so each caller chooses what to await;
     * the agreement row is clicked first because import_action stays disabled until it is, as the
     * last test shows.
     */
    static ImportWalletActivity importPhrase(String phrase) {
        ImportWalletActivity activity = Robolectric.buildActivity(ImportWalletActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phrase_key)).setText(phrase);
        activity.findViewById(R.id.create_wallet_radiobutton_rl).performClick();
        activity.findViewById(R.id.import_action).performClick();
        return activity;
    }

    @Test
    public void importingTheFundedPhraseMakesItsWalletTheDefault() {
        ImportWalletActivity activity = importPhrase(TestSupport.FUNDED_PHRASE);
        // Finishing is awaited through until before the result code set at finish is read.
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        fundedWalletIsTheDefault();
    }

    /** The wallets screen lists the funded wallet alone, as the default and backed up. */
    static void fundedWalletIsTheDefault() {
        WalletsActivity wallets = Robolectric.buildActivity(WalletsActivity.class).setup().get();
        LinearLayout list = wallets.findViewById(R.id.wallet_list);
        // Exactly one row is required, so an import that added a second wallet fails here; GONE on
        // the not-backed-up marker means a phrase import counts as backed up.
        until(() -> list.getChildCount() == 1 && WalletsTest.isDefault(wallets, 0));
        assertEquals(TestSupport.FUNDED_ADDRESS, WalletsTest.address(wallets, 0));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.wallet_not_backed_up).getVisibility());
    }

    @Test
    public void aScannedPhraseFillsTheFieldAndImports() {
        ImportWalletActivity activity = Robolectric.buildActivity(ImportWalletActivity.class)
                .setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_scan);
        // The scan menu item starts the scanner for a result, and the scanner is built from that
        // very intent so it sees the extras the import screen put on it.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class,
                scan.intent).setup().get();
        scanner.barcodeResult(new BarcodeResult(
                new Result(TestSupport.FUNDED_PHRASE, null, null, BarcodeFormat.QR_CODE), null));
        // Robolectric does not route results between activities, so the scanner's result code and
        // intent are handed back to the import screen by hand.
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
        EditText field = activity.findViewById(R.id.phrase_key);
        assertEquals(TestSupport.FUNDED_PHRASE, field.getText().toString());
        activity.findViewById(R.id.create_wallet_radiobutton_rl).performClick();
        activity.findViewById(R.id.import_action).performClick();
        until(activity::isFinishing);
        fundedWalletIsTheDefault();
    }

    @Test
    public void phrasesThatAreNotTwelveWordsOrNoMnemonicImportNothing() {
        String[] words = TestSupport.FUNDED_PHRASE.split(" ");
        // eleven keeps only the first 11 words; doubleSpace keeps all twelve words but doubles the
        // first gap, and both are expected to be caught on the field with phrase_not_right before
        // any import starts.
        String eleven = String.join(" ", java.util.Arrays.copyOf(words, 11));
        String doubleSpace = TestSupport.FUNDED_PHRASE.replaceFirst(" ", "  ");
        for (String phrase : new String[]{eleven, doubleSpace}) {
            ImportWalletActivity activity = importPhrase(phrase);
            EditText field = activity.findViewById(R.id.phrase_key);
            assertEquals(activity.getString(R.string.phrase_not_right), field.getError().toString());
            assertFalse(activity.isFinishing());
        }
        // Replacing myth with myths adds no spaces and so leaves the word count alone; this phrase
        // is expected to pass the field check and fail later, in the import, with the error_import
        // dialog.
        ImportWalletActivity activity = importPhrase(TestSupport.FUNDED_PHRASE.replace("myth", "myths"));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.error_import),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        WalletsActivity wallets = Robolectric.buildActivity(WalletsActivity.class).setup().get();
        // The model's value is awaited until non-null so that an empty array, not a list still
        // loading, shows none of the three phrases stored a wallet.
        until(() -> WalletsTest.model(wallets).wallets().getValue() != null);
        assertEquals(0, WalletsTest.model(wallets).wallets().getValue().length);
    }

    @Test
    public void importStaysOffUntilTheAgreementIsTicked() {
        ImportWalletActivity activity = Robolectric.buildActivity(ImportWalletActivity.class).setup().get();
        View importAction = activity.findViewById(R.id.import_action);
        assertFalse(importAction.isEnabled());
        activity.findViewById(R.id.create_wallet_radiobutton_rl).performClick();
        assertTrue(importAction.isEnabled());
        // A second click on the row unticks it and turns import off again; no error is set since
        // nothing was submitted.
        activity.findViewById(R.id.create_wallet_radiobutton_rl).performClick();
        assertFalse(importAction.isEnabled());
        assertNull(((EditText) activity.findViewById(R.id.phrase_key)).getError());
    }
}
