/*
 * Checks the transactions page and the transaction detail screen against the local node and the
 * app's stored pending records. rows waits until the page's list holds at least a given number of
 * rows, and text reads one field of a row. One test sends coin through the app and follows its row
 * to the detail screen and the explorer link. Another mixes a transfer sent through the node with
 * stored pending records and checks how they merge. The last checks the empty state of a new
 * wallet.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.RealmTransactionSource;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.TransactionDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.http.HttpService;

import java.math.BigInteger;

/** The transactions page and a transaction's detail. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @BeforeClass
    public static void stubs() throws Exception {
        TestSupport.waitForStubs();
    }

    static LinearLayout rows(MainActivity home, int count) {
        LinearLayout list = home.findViewById(R.id.transaction_list);
        // At least count rows, not exactly: the shared funded account may already list more.
        until(() -> list.getChildCount() >= count);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sentCoinIsListedAndItsDetailOpensTheExplorer() {
        MainActivity home = SendTest.fundedHome();
        ((RecyclerView) home.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.action_pay).performClick();
        String hash = SendTest.sendAndConfirm(home, shadowOf(home).getNextStartedActivityForResult(), SendTest.RECIPIENT, "0.25");
        // The transaction just sent is the first row: sent, shown as -0.25 ETH, and naming the
        // recipient.
        View row = rows(home, 1).getChildAt(0);
        assertEquals("Sent", text(row, R.id.transaction_direction));
        assertEquals("-0.25 ETH", text(row, R.id.transaction_value));
        assertEquals(SendTest.RECIPIENT, text(row, R.id.transaction_address));

        row.performClick();
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        TransactionDetailActivity detail = Robolectric.buildActivity(TransactionDetailActivity.class, detailIntent).setup().get();
        until(() -> ((TextView) detail.findViewById(R.id.value)).length() > 0);
        assertEquals(hash, ((TextView) detail.findViewById(R.id.hash)).getText().toString());
        detail.findViewById(R.id.more_detail).performClick();
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is the stub server's explorer path for the coin symbol, followed by the
        // transaction hash.
        assertEquals("http://127.0.0.1:8600/explorer/ETH/tx/" + hash, browser.getDataString());
    }

    @Test
    public void receivedCoinShowsAsReceivedAndAMinedTransactionReplacesItsPendingRecord() throws Exception {
        Web3j node = Web3j.build(new HttpService("http://127.0.0.1:8545"));
        // Argument order is from, nonce, gas price, gas limit, to, value: 3 × 10^18 wei (3 ETH)
        // goes from the recipient account to the funded one, signed by the node and not the app.
        String mined = node.ethSendTransaction(org.web3j.protocol.core.methods.request.Transaction.createEtherTransaction(
                SendTest.RECIPIENT, null, BigInteger.valueOf(20_000_000_000L), BigInteger.valueOf(21_000),
                TestSupport.FUNDED_ADDRESS, new BigInteger("3000000000000000000"))).send().getTransactionHash();
        NetworkInfo network = new NetworkInfo("Ethereum Local", "ETH", 1337, "", "");
        Wallet wallet = new Wallet(TestSupport.FUNDED_ADDRESS);
        RealmTransactionSource pending = new RealmTransactionSource();
        // One record reuses the hash just sent through the node; the other has a hash the node has
        // never seen.
        for (String hash : new String[]{mined, "0xstillpending"}) {
            Transaction t = new Transaction();
            t.hash = hash;
            t.from = TestSupport.FUNDED_ADDRESS;
            t.to = SendTest.RECIPIENT;
            t.value = "1";
            // The two records get distinct nonces.
            t.nonce = hash.equals(mined) ? 900 : 901;
            // Timestamps 60 seconds ahead put the pending records after any mined one, which is
            // why row 0 is expected to be pending.
            t.timeStamp = System.currentTimeMillis() / 1000 + 60;
            t.isPending = true;
            pending.putPending(network, wallet, t);
        }

        MainActivity home = SendTest.fundedHome();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.action_my_jiaoyi);
        LinearLayout list = rows(home, 2);
        // Exactly one row may show +3 ETH, as received and not pending, so the known hash is
        // listed once rather than once as mined and once as pending.
        int minedRows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean isPending = row.findViewById(R.id.transaction_pending).getVisibility() == View.VISIBLE;
            if (text(row, R.id.transaction_value).equals("+3 ETH")) {
                assertEquals("Received", text(row, R.id.transaction_direction));
                assertFalse(isPending);
                minedRows++;
            }
        }
        assertEquals(1, minedRows);
        assertTrue(list.getChildAt(0).findViewById(R.id.transaction_pending).getVisibility() == View.VISIBLE);
        // Only the unknown hash stays pending in storage, and it is removed before the test ends.
        assertEquals(1, pending.fetchPending(network, wallet).length);
        pending.removePending(network, wallet, "0xstillpending");
    }

    @Test
    public void newWalletShowsTheEmptyState() {
        // A single new wallet has no history, so the page must show its empty view and no rows.
        WalletsTest.walletsWith(1);
        MainActivity home = HomeTest.home().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.action_my_jiaoyi);
        until(() -> home.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.transaction_list)).getChildCount());
    }
}
