/*
 * Exercises adding, creating and sending tokens end to end: the app's screens are driven under
 * Robolectric, while the local node is read directly with web3j to check what reached the chain.
 * confirmCreate goes from the home menu through the create form to the confirmation screen.
 * passPassword and createToken then approve the transaction, wait for the success dialog, and wait
 * until the contract address is saved in the "tokens" preferences. tokenRow reads rows of the home
 * list. Tests share the funded account, so balances are compared against values read before each
 * step rather than against fixed totals.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.RealmTransactionSource;
import com.wallet.crypto.utcapp.ui.AddTokenActivity;
import com.wallet.crypto.utcapp.ui.ConfirmationCreateActivity;
import com.wallet.crypto.utcapp.ui.CreateTokenActivity;
import com.wallet.crypto.utcapp.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.http.HttpService;

import java.math.BigInteger;
import java.util.Collections;

/** Adding a token, creating a token and sending a token. */
@RunWith(RobolectricTestRunner.class)
public class TokenTest {
    /**
     * One whole token in base units at 18 decimals, 10^18; 1000 tokens is 1000 × 10^18.
     */
    static final BigInteger UNIT = BigInteger.TEN.pow(18);

    @BeforeClass
    public static void stubs() throws Exception {
        TestSupport.waitForStubs();
    }

    static BigInteger call(String contract, String function, String owner) throws Exception {
        // Builds an ABI call for a function returning one uint256: a null owner gives no
        // arguments, as for totalSupply, otherwise one address argument, as for balanceOf.
        Function f = new Function(function, owner == null ? Collections.emptyList() : Collections.singletonList(new Address(owner)),
                Collections.singletonList(new TypeReference<Uint256>() {}));
        // A read-only eth_call from the funded address at the latest block; the encoded function
        // is the call data, and getValue gives the raw hex result.
        String out = Web3j.build(new HttpService("http://127.0.0.1:8545")).ethCall(
                org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(TestSupport.FUNDED_ADDRESS, contract,
                        FunctionEncoder.encode(f)), DefaultBlockParameterName.LATEST).send().getValue();
        // Decodes against the single declared output; the cast holds because that output is
        // declared as Uint256.
        return (BigInteger) FunctionReturnDecoder.decode(out, f.getOutputParameters()).get(0).getValue();
    }

    static ConfirmationCreateActivity confirmCreate(MainActivity home, String name, String symbol, String supply) {
        // Uses the form's own 18 decimals and returns the activity instead of its controller.
        return confirmCreate(home, name, symbol, supply, 18).get();
    }

    /** The create screen for the form's input, given DECIMALS in place of the form's 18. */
    static ActivityController<ConfirmationCreateActivity> confirmCreate(MainActivity home,
            String name, String symbol, String supply, int decimals) {
        // Robolectric records started intents without launching them, so each screen in the chain
        // is built by hand from the intent the previous one started.
        shadowOf(home).clickMenuItem(R.id.action_menu_create_daibi);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("ETH", intent.getStringExtra("NETWORK_SYMBOL"));
        CreateTokenActivity form = Robolectric.buildActivity(CreateTokenActivity.class, intent).setup().get();
        SendTest.set(form, R.id.token_name, name);
        SendTest.set(form, R.id.token_symbol, symbol);
        SendTest.set(form, R.id.token_supply, supply);
        form.findViewById(R.id.action_next).performClick();
        // Extras with the same key overwrite, so this DECIMALS replaces any value the form put in.
        // The controller is returned so a caller can drive the confirmation screen's lifecycle.
        Intent create = shadowOf(form).getNextStartedActivity().putExtra("DECIMALS", decimals);
        ActivityController<ConfirmationCreateActivity> controller =
                Robolectric.buildActivity(ConfirmationCreateActivity.class, create).setup();
        ConfirmationCreateActivity confirm = controller.get();
        // The sender address and the balance both load in the background; waiting for both keeps
        // later checks on the send button from reading its state before the balance is known.
        until(() -> ((TextView) confirm.findViewById(R.id.text_from)).length() > 0
                && ((TextView) confirm.findViewById(R.id.send_wallet_totle_balance)).length() > 0);
        return controller;
    }

    static void passPassword(ConfirmationCreateActivity confirm) {
        confirm.findViewById(R.id.send_button).performClick();
        // Confirms the password prompt. What follows depends on the app: a success dialog, or a
        // tips dialog when a pending transaction holds the nonce.
        TestSupport.dialog(confirm.getString(R.string.enter_password)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Creates a token through the app; gives its contract address. */
    static String createToken(MainActivity home, String symbol, String supply) {
        return createToken(confirmCreate(home, symbol + " Token", symbol, supply));
    }

    static String createToken(ConfirmationCreateActivity confirm) {
        passPassword(confirm);
        // Blocks until the success dialog shows; its message text is the new contract's address.
        AlertDialog done = TestSupport.dialog(confirm.getString(R.string.transaction_succeeded));
        String address = ((TextView) done.findViewById(android.R.id.message)).getText().toString();
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the screen to finish and then for the address to appear in the saved tokens
        // means the returned contract is one the home list can already load.
        until(confirm::isFinishing);
        until(() -> RuntimeEnvironment.getApplication().getSharedPreferences("tokens", 0).getAll().toString().contains(address));
        return address;
    }

    static String tokenRow(MainActivity home, int row, int id) {
        // Row 0 of the home list is the coin and tokens follow it, so the first token is row 1.
        RecyclerView list = home.findViewById(R.id.list);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void createdTokenHoldsItsSupplyForTheCreatorAndShowsOnHome() throws Exception {
        MainActivity home = SendTest.fundedHome();
        // Supply is entered in whole tokens: with 18 decimals, 1000 becomes 1000 × 10^18 base
        // units on chain, all held by the creator.
        String contract = createToken(home, "UTC", "1000");
        assertEquals(new BigInteger("1000").multiply(UNIT), call(contract, "totalSupply", null));
        assertEquals(new BigInteger("1000").multiply(UNIT), call(contract, "balanceOf", TestSupport.FUNDED_ADDRESS));
        // A new home screen reloads the list, which should then hold the coin and the token, with
        // the amount scaled back to 1000.
        MainActivity again = HomeTest.home().get();
        until(() -> ((RecyclerView) again.findViewById(R.id.list)).getChildCount() == 2);
        assertEquals("UTC", tokenRow(again, 1, R.id.token_symbol));
        assertEquals("1000", tokenRow(again, 1, R.id.token_amount));
        ((RecyclerView) again.findViewById(R.id.list)).getChildAt(1).performClick();
        // Tapping a token row starts the send screen for a result, and its intent carries the
        // token's price.
        Intent send = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals("0.25", send.getStringExtra("TOKEN_PRICE"));

        // The same supply at DECIMALS 6 gives 1000 × 10^6 = 1000000000 base units, both on chain
        // and as totalSupply in the saved JSON text.
        String six = createToken(confirmCreate(home, "Six Token", "SIX", "1000", 6).get());
        assertEquals(new BigInteger("1000000000"), call(six, "totalSupply", null));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("tokens", 0).getAll()
                .toString().contains("\"totalSupply\":\"1000000000\""));
    }

    @Test
    public void addedTokenShowsItsBalanceAndSendsThroughItsTransfer() throws Exception {
        MainActivity creator = SendTest.fundedHome();
        String contract = createToken(creator, "ADD", "50");
        // Clearing the saved tokens drops the created token from the app, so it can only come back
        // through the add form.
        RuntimeEnvironment.getApplication().getSharedPreferences("tokens", 0).edit().clear().commit();

        MainActivity home = HomeTest.home().get();
        shadowOf(home).clickMenuItem(R.id.action_add);
        AddTokenActivity add = Robolectric.buildActivity(AddTokenActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SendTest.set(add, R.id.token_address, contract);
        SendTest.set(add, R.id.token_symbol, "ADD");
        SendTest.set(add, R.id.token_decimals, "18");
        add.findViewById(R.id.save).performClick();
        // The add screen finishing is the sign that its inputs were accepted.
        until(add::isFinishing);

        MainActivity shown = HomeTest.home().get();
        RecyclerView list = shown.findViewById(R.id.list);
        until(() -> list.getChildCount() == 2);
        // The 50 whole tokens shown are read from the chain through the added contract, scaled by
        // the 18 decimals entered.
        assertEquals("50", tokenRow(shown, 1, R.id.token_amount));

        // Reading the recipient's balance first keeps the check valid whatever earlier tests sent
        // to that address.
        BigInteger before = call(contract, "balanceOf", SendTest.RECIPIENT);
        list.getChildAt(1).performClick();
        ShadowActivity.IntentForResult send = shadowOf(shown).getNextStartedActivityForResult();
        // The send screen must target the added contract, so the amount moves through the token's
        // transfer rather than as a coin send.
        assertEquals(contract, send.intent.getStringExtra("CONTRACT_ADDRESS"));
        SendTest.sendAndConfirm(shown, send, SendTest.RECIPIENT, "12.5");
        // 12.5 tokens is 125 × 10^18 / 10 = 12.5 × 10^18 base units; integer math keeps rounding
        // out of the expected balance.
        assertEquals(before.add(new BigInteger("125").multiply(UNIT).divide(BigInteger.TEN)), call(contract, "balanceOf", SendTest.RECIPIENT));
    }

    @Test
    public void addAndCreateFormsRefuseWhatTheyCannotUse() {
        AddTokenActivity add = Robolectric.buildActivity(AddTokenActivity.class).setup().get();
        // Each case gives address, symbol, decimals, and the name of the field that must show an
        // error: a short address, an empty symbol, and fractional decimals.
        String[][] adds = {{"0x12", "T", "18", "token_address"}, {SendTest.RECIPIENT, "", "18", "token_symbol"},
                {SendTest.RECIPIENT, "T", "1.5", "token_decimals"}};
        for (String[] c : adds) {
            SendTest.set(add, R.id.token_address, c[0]);
            SendTest.set(add, R.id.token_symbol, c[1]);
            SendTest.set(add, R.id.token_decimals, c[2]);
            add.findViewById(R.id.save).performClick();
            // The field name is resolved to a view id at run time, so each case names its own
            // field.
            int id = add.getResources().getIdentifier(c[3], "id", add.getPackageName());
            assertTrue(c[3], ((EditText) add.findViewById(id)).getError() != null);
            assertFalse(add.isFinishing());
        }
        CreateTokenActivity create = Robolectric.buildActivity(CreateTokenActivity.class).setup().get();
        // Cases: empty name, empty symbol, zero supply, and a supply in exponent notation, each
        // refused at its own field.
        String[][] creates = {{"", "T", "10", "token_name"}, {"N", "", "10", "token_symbol"}, {"N", "T", "0", "token_supply"},
                {"N", "T", "1e3", "token_supply"}};
        for (String[] c : creates) {
            SendTest.set(create, R.id.token_name, c[0]);
            SendTest.set(create, R.id.token_symbol, c[1]);
            SendTest.set(create, R.id.token_supply, c[2]);
            create.findViewById(R.id.action_next).performClick();
            int id = create.getResources().getIdentifier(c[3], "id", create.getPackageName());
            assertTrue(c[3], ((EditText) create.findViewById(id)).getError() != null);
            // getNextStartedActivity removes what it returns, so null means this refused step
            // queued no intent.
            assertNull(shadowOf(create).getNextStartedActivity());
        }
    }

    @Test
    public void pendingTransactionOnTheNonceAsksFirstAndSendsOnlyWithAHigherGasPrice() throws Exception {
        MainActivity home = SendTest.fundedHome();
        // The pending record is stored under chain id 1337 and the funded address, the account the
        // app sends from.
        NetworkInfo network = new NetworkInfo("Ethereum Local", "ETH", 1337, "", "");
        Wallet wallet = new Wallet(TestSupport.FUNDED_ADDRESS);
        // The record takes the node's transaction count as its nonce, the nonce the app's next
        // transaction would use.
        BigInteger nonce = Web3j.build(new HttpService("http://127.0.0.1:8545"))
                .ethGetTransactionCount(TestSupport.FUNDED_ADDRESS, DefaultBlockParameterName.LATEST).send().getTransactionCount();
        Transaction pending = new Transaction();
        pending.hash = "0xpending";
        pending.nonce = nonce.longValue();
        // 20 × 10^9 wei.
        pending.gasPrice = "20000000000";
        new RealmTransactionSource().putPending(network, wallet, pending);

        ActivityController<ConfirmationCreateActivity> controller =
                confirmCreate(home, "P Token", "P", "1", 18);
        ConfirmationCreateActivity confirm = controller.get();
        passPassword(confirm);
        // A pending record on the same nonce means approving the password shows a tips dialog
        // asking for a higher gas price first.
        AlertDialog ask = TestSupport.dialog(confirm.getString(R.string.tips));
        assertEquals(confirm.getString(R.string.has_transaction_pending_need_add_gasprice),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // A full lifecycle round trip must leave the question showing, with no creating dialog
        // opened beneath it.
        controller.pause().stop().restart().start().resume();
        assertTrue(ask.isShowing());
        String creating = confirm.getString(R.string.title_dialog_creating);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && d.findViewById(R.id.alertTitle) != null && creating.equals(
                        ((TextView) d.findViewById(R.id.alertTitle)).getText().toString())));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted before the chain is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Accepting this tip must send nothing: the count is still the nonce read before.
        assertEquals(nonce, Web3j.build(new HttpService("http://127.0.0.1:8545"))
                .ethGetTransactionCount(TestSupport.FUNDED_ADDRESS, DefaultBlockParameterName.LATEST).send().getTransactionCount());

        // The second attempt sets the record object's gas price to 10 × 10^9 wei, expects the
        // will-over message, and on confirming reaches the success dialog.
        pending.gasPrice = "10000000000";
        passPassword(confirm);
        AlertDialog replace = TestSupport.dialog(confirm.getString(R.string.tips));
        assertEquals(confirm.getString(R.string.has_transaction_pending_will_over),
                ((TextView) replace.findViewById(android.R.id.message)).getText().toString());
        replace.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.dialog(confirm.getString(R.string.transaction_succeeded));
    }

    @Test
    public void emptyWalletCannotPayTheFeeAndIsOfferedTheBuyLink() {
        // One newly created wallet holds no coin, so it cannot pay the creation fee.
        WalletsTest.walletsWith(1);
        MainActivity home = HomeTest.home().get();
        ConfirmationCreateActivity confirm = confirmCreate(home, "E Token", "E", "1");
        Button send = confirm.findViewById(R.id.send_button);
        // The send button stays on screen but is disabled and relabelled with the
        // not-enough-balance text.
        assertFalse(send.isEnabled());
        assertEquals(confirm.getString(R.string.wallet_balance_not_enough), send.getText().toString());
        View buy = confirm.findViewById(R.id.action_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        // The buy action opens a dialog whose deposit-card entry must be shown.
        buy.performClick();
        assertTrue(((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.action_deposit_card)).isShown());
    }
}
