/*
 * Covers paying from the home token list, scanning a payment code, showing the receive address,
 * and the helpers behind them. Activities are built one at a time from the intents their parents
 * started, and results are handed back up by hand. sendAndConfirm therefore walks form,
 * confirmation and gas screen in that order, then returns each result to the screen that asked for
 * it. The funded tests start from fundedHome, which imports the funded phrase first; the last two
 * tests use the pending-transaction store and the unit helpers with no screen at all.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.RealmTransactionSource;
import com.wallet.crypto.utcapp.ui.ConfirmationActivity;
import com.wallet.crypto.utcapp.ui.GasSettingsActivity;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.MyAddressActivity;
import com.wallet.crypto.utcapp.ui.SendActivityAdvance;
import com.wallet.crypto.utcapp.ui.barcode.BarcodeScannerActivity;
import com.wallet.crypto.utcapp.util.BalanceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.BigInteger;

/** Sending coin, scanning to pay and receiving, from home. */
@RunWith(RobolectricTestRunner.class)
public class SendTest {
    /**
     * Fixed recipient for the send, form-check and scan tests, in lowercase hex with the 0x
     * prefix.
     */
    static final String RECIPIENT = "0xffcf8fdee72ac11b5c542428b35eef5769c409f0";

    @BeforeClass
    public static void stubs() throws Exception {
        // Waited on once for the whole class, before the first test.
        TestSupport.waitForStubs();
    }

    /**
     * Every caller starts from a home screen whose default wallet is the funded one, because the
     * import is awaited to completion before home is built.
     */
    static MainActivity fundedHome() {
        until(ImportTest.importPhrase(TestSupport.FUNDED_PHRASE)::isFinishing);
        return HomeTest.home().get();
    }

    static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the send form, confirms and sends; gives the hash the confirmation shows. */
    static String sendAndConfirm(MainActivity home, ShadowActivity.IntentForResult send, String to, String amount) {
        // Built from the intent home started, so the form carries home's extras for the chosen
        // token.
        SendActivityAdvance form = Robolectric.buildActivity(SendActivityAdvance.class, send.intent).setup().get();
        set(form, R.id.send_to_address, to);
        set(form, R.id.send_amount, amount);
        form.findViewById(R.id.send_next).performClick();
        ShadowActivity.IntentForResult confirm = shadowOf(form).getNextStartedActivityForResult();
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, confirm.intent).setup().get();
        // A non-empty from field marks that the confirmation has loaded before gas is edited.
        until(() -> ((TextView) confirmation.findViewById(R.id.text_from)).length() > 0);

        shadowOf(confirmation).clickMenuItem(R.id.action_edit);
        ShadowActivity.IntentForResult gas = shadowOf(confirmation).getNextStartedActivityForResult();
        // Request code 1 is the one the confirmation uses for gas settings.
        assertEquals(1, gas.requestCode);
        GasSettingsActivity gasScreen = Robolectric.buildActivity(GasSettingsActivity.class, gas.intent).setup().get();
        set(gasScreen, R.id.gas_price, "30");
        shadowOf(gasScreen).clickMenuItem(R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(gasScreen).getResultCode());
        // Typing 30 in the price field returns 30 × 10^9 = 30000000000 in GAS_PRICE, so the field
        // is read in Gwei and the extra carries wei; the confirmation shows "30 Gwei" once the
        // result is fed back.
        assertEquals("30000000000", shadowOf(gasScreen).getResultIntent().getStringExtra("GAS_PRICE"));
        shadowOf(confirmation).receiveResult(gas.intent, Activity.RESULT_OK, shadowOf(gasScreen).getResultIntent());
        assertEquals("30 Gwei", ((TextView) confirmation.findViewById(R.id.text_gas_price)).getText().toString());

        confirmation.findViewById(R.id.send_button).performClick();
        AlertDialog done = TestSupport.dialog(confirmation.getString(R.string.transaction_succeeded));
        // The hash comes from the success dialog's message, read before OK dismisses it.
        String hash = ((TextView) done.findViewById(android.R.id.message)).getText().toString();
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(confirmation::isFinishing);
        // Results go back child to parent: confirmation to form, then form to home, each with the
        // child's result code and no data.
        shadowOf(form).receiveResult(confirm.intent, shadowOf(confirmation).getResultCode(), null);
        shadowOf(home).receiveResult(send.intent, shadowOf(form).getResultCode(), null);
        return hash;
    }

    @Test
    public void sendCoinReachesTheRecipientAndOpensTheTransactionsPage() throws Exception {
        MainActivity home = fundedHome();
        BigInteger before = HomeTest.nodeBalance(RECIPIENT);
        ((RecyclerView) home.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.action_pay).performClick();
        ShadowActivity.IntentForResult send = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(C.REQUESTSEND, send.requestCode);
        sendAndConfirm(home, send, RECIPIENT, "1.5");
        // The recipient's node balance must grow by exactly 1.5 × 10^18 = 1500000000000000000 base
        // units, from baseToSubunit with 18 decimals.
        assertEquals(before.add(BalanceUtils.baseToSubunit(new BigDecimal("1.5"), 18)), HomeTest.nodeBalance(RECIPIENT));
        // After the send result reaches home, the pager is expected on page index 2.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void sendFormRefusesABadAddressANonPositiveAmountAndMoreThanTheBalance() {
        // There is no home here, so the extras are set by hand; an AMOUNT of 2 is what the third
        // case's 2.5 must exceed to be refused for funds.
        Intent intent = new Intent().putExtra("SYMBOL", "ETH").putExtra("AMOUNT", "2");
        SendActivityAdvance form = Robolectric.buildActivity(SendActivityAdvance.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), SendActivityAdvance.class)).setup().get();
        String[][] cases = {{"0x123", "1", "error_invalid_address"}, {RECIPIENT, "0", "error_invalid_amount"},
                {RECIPIENT, "2.5", "error_insufficient_funds"}};
        for (String[] c : cases) {
            set(form, R.id.send_to_address, c[0]);
            set(form, R.id.send_amount, c[1]);
            form.findViewById(R.id.send_next).performClick();
            int id = form.getResources().getIdentifier(c[2], "string", form.getPackageName());
            // The address error sits on the address field, and the two amount errors on the amount
            // field.
            EditText field = form.findViewById(c[2].equals("error_invalid_address") ? R.id.send_to_address : R.id.send_amount);
            assertEquals(form.getString(id), field.getError().toString());
            // No started activity means the confirmation screen was never opened.
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }

    @Test
    public void scannedAddressOpensTheSendFormWithHomesExtras() {
        MainActivity home = fundedHome();
        shadowOf(home).clickMenuItem(R.id.action_menu_sacn);
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan).setup().get();
        // Text that is not an address only raises a toast and keeps the scanner open.
        scanner.barcodeResult(new BarcodeResult(new Result("hello", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals(scanner.getString(R.string.error_not_an_address), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        // A payment URI with a chain id and a value opens the send form. AMOUNT is expected to be
        // the value home put on the scan intent, passed through, not the URI's value.
        scanner.barcodeResult(new BarcodeResult(new Result("ethereum:" + RECIPIENT + "@1337?value=1e18", null, null, BarcodeFormat.QR_CODE), null));
        Intent send = shadowOf(scanner).getNextStartedActivity();
        assertEquals(SendActivityAdvance.class.getName(), send.getComponent().getClassName());
        assertEquals(RECIPIENT, send.getStringExtra("TO_ADDRESS"));
        assertEquals("ETH", send.getStringExtra("SYMBOL"));
        assertEquals(scan.getStringExtra("AMOUNT"), send.getStringExtra("AMOUNT"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void receiveShowsTheDefaultAddressAndCopiesIt() {
        MainActivity home = fundedHome();
        ((RecyclerView) home.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.action_collect).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        MyAddressActivity screen = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        assertEquals(TestSupport.FUNDED_ADDRESS, ((TextView) screen.findViewById(R.id.address)).getText().toString());
        screen.findViewById(R.id.copy_action).performClick();
        // The copy is checked through the system clipboard's primary clip.
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TestSupport.FUNDED_ADDRESS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pendingRecordsAnswerTheSameNonceAndTheGasRaiseChecks() {
        NetworkInfo network = new NetworkInfo("N", "ETH", 1, "", "");
        Wallet wallet = new Wallet("0xabc");
        Transaction pending = new Transaction();
        pending.hash = "0x1";
        pending.nonce = 7;
        pending.gasPrice = "20000000000";
        RealmTransactionSource source = new RealmTransactionSource();
        source.putPending(network, wallet, pending);
        // A second source sees what the first stored, so pending records are not held per
        // instance.
        RealmTransactionSource other = new RealmTransactionSource();
        assertTrue(other.isHasSameNoncePending(network, wallet, 7));
        assertFalse(other.isHasSameNoncePending(network, wallet, 8));
        assertFalse(other.isHasSameNoncePending(new NetworkInfo("M", "ETC", 2, "", ""), wallet, 7));
        // At nonce 7, a price one wei above the pending 20000000000 passes the raise check, and an
        // equal price does not.
        assertTrue(other.isGasAddCheckPending(network, wallet, 7, "20000000001"));
        assertFalse(other.isGasAddCheckPending(network, wallet, 7, "20000000000"));
        // Removing through the other source clears the record for the first one too.
        other.removePending(network, wallet, "0x1");
        assertFalse(source.isHasSameNoncePending(network, wallet, 7));
    }

    @Test
    public void balanceUtilsConvertsUnitsAndFees() {
        // 20 Gwei × 21000 gas = 420000000000000 wei, which is 0.00042 ETH; with 6 decimals, 1.5
        // becomes 1500000 and back.
        assertEquals("0.00042", BalanceUtils.weiToEth(new BigInteger("20000000000").multiply(BigInteger.valueOf(21000))).toPlainString());
        assertEquals("20", BalanceUtils.weiToGwei(new BigInteger("20000000000")));
        assertEquals("0", BalanceUtils.weiToEth(BigInteger.ZERO).toPlainString());
        assertEquals(new BigInteger("1500000"), BalanceUtils.baseToSubunit(new BigDecimal("1.5"), 6));
        assertEquals("1.5", BalanceUtils.subunitToBase(new BigInteger("1500000"), 6).toPlainString());
    }
}
