/*
 * Robolectric tests for MainActivity's home page, run against the local node on port 8545 and the
 * stub API. home() builds the activity and waits until the token list has rendered. Most tests
 * first set up one wallet with WalletsTest.walletsWith(1), then drive the UI and read started
 * intents and dialogs back from Robolectric's shadows. Two tests build GetDefaultWalletBalance or
 * UpdateVersionManager directly to check balance mapping and version comparison. The last two give
 * HomeFragment a network-change result and a null network and check how the page copes.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepository;
import com.wallet.crypto.utcapp.repository.SharedPreferenceRepository;
import com.wallet.crypto.utcapp.repository.WalletRepository;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;
import com.wallet.crypto.utcapp.service.TaijiTokensService;
import com.wallet.crypto.utcapp.ui.HomeFragment;
import com.wallet.crypto.utcapp.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.router.ExportPhraseRouter;
import com.wallet.crypto.utcapp.ui.ExportPhraseActivity;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.WalletsActivity;
import com.wallet.crypto.utcapp.updateversion.UpdateVersionManager;
import com.wallet.crypto.utcapp.util.BalanceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.http.HttpService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;


/** MainActivity's home page: balances and tokens, backup reminder, deposit and app update. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void stubs() throws Exception {
        // Waits once for the stub servers that the balance, price, deposit and update checks call.
        TestSupport.waitForStubs();
    }

    /**
     * Reads the current balance in wei from the local node, so expected amounts follow whatever
     * the stub chain holds rather than a fixed number.
     */
    static BigInteger nodeBalance(String address) throws Exception {
        return Web3j.build(new HttpService("http://127.0.0.1:8545"))
                .ethGetBalance(address, DefaultBlockParameterName.LATEST).send().getBalance();
    }

    static ActivityController<MainActivity> home() {
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its views are attached and its fragments are running.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.list);
        // Both conditions are needed because the adapter can report items before the RecyclerView
        // has laid out any child, and callers read getChildAt(0) straight away.
        until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return controller;
    }

    static String text(View view, int id) {
        // Assumes the view with that id is a TextView; any other view type throws
        // ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void fundedWalletShowsItsAmountPriceTotalAndRefreshes() throws Exception {
        // The import screen finishing marks the funded phrase's import as complete, so the home
        // page then loads that wallet.
        until(ImportTest.importPhrase(TestSupport.FUNDED_PHRASE)::isFinishing);
        MainActivity activity = home().get();
        // The first rendered row is the main token's card, which holds the amount, price, total
        // and symbol.
        View main = ((RecyclerView) activity.findViewById(R.id.list)).getChildAt(0);
        // The expected amount is derived the same way from the node's current balance, so the
        // check does not depend on a hard-coded figure.
        BigDecimal amount = BalanceUtils.weiToEth(nodeBalance(TestSupport.FUNDED_ADDRESS));
        assertEquals(amount.toPlainString(), text(main, R.id.main_token_amount));
        // 2000.5 is the price from the stub API; the total must equal the amount times that price
        // exactly, as BigDecimal multiplication gives it, in plain notation.
        assertEquals("US $ 2000.5", text(main, R.id.main_token_price));
        assertEquals("US $ " + amount.multiply(new BigDecimal("2000.5")).toPlainString(), text(main, R.id.main_token_total));
        assertEquals("ETH", text(main, R.id.main_token_symbol));
        assertEquals("Wallet 90f8bf", text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        // The toolbar's home button leads to the wallet list screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(WalletsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // setRefreshing(true) comes first so the test can see the layout go back to idle once the
        // reload ends.
        refresh.setRefreshing(true);
        // SwipeRefreshLayout has no getter for its listener, and setRefreshing does not call it,
        // so reflection reads the private mListener field to fire the refresh the way a pull
        // gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Passes only once the reload has finished and something has cleared the refreshing state.
        until(() -> !refresh.isRefreshing());
    }

    @Test
    public void backupBadgeExportsThePhraseAfterThePasswordAndThenGoes() {
        WalletsTest.walletsWith(1);
        ActivityController<MainActivity> controller = home();
        MainActivity activity = controller.get();
        View badge = activity.findViewById(R.id.home_wallet_name_is_backup);
        // The badge appears for the newly created wallet once its details have loaded, so the test
        // waits for it before clicking.
        until(() -> badge.getVisibility() == View.VISIBLE);
        badge.performClick();
        // The click opens a password dialog, and its positive button confirms the password and
        // starts the export.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent export = WalletsTest.started(activity, ExportPhraseActivity.class);
        // The export screen receives the recovery words as a 12-element string array.
        assertEquals(12, export.getStringArrayExtra(ExportPhraseRouter.EXTRA_WORDS).length);
        // After the export screen has been opened, pausing and resuming home makes it reload the
        // wallet, and the badge must then disappear.
        Robolectric.buildActivity(ExportPhraseActivity.class, export).setup();
        controller.pause().resume();
        until(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void buyOpensTheDepositSheetWhoseChoiceOpensTheBrowserWithTheAddress() {
        String address = WalletsTest.address(WalletsTest.walletsWith(1), 0);
        MainActivity activity = home().get();
        activity.findViewById(R.id.action_buy).performClick();
        // The deposit sheet is shown as a dialog, and choosing the card option passes a link
        // carrying the address back to the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_deposit_card).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The card link is the card URL resource with the address appended as a query parameter
        // and opened as an ACTION_VIEW intent.
        assertEquals("https://card.example/buy?address=" + address, browser.getDataString());
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageGoesToTheInstaller() {
        WalletsTest.walletsWith(1);
        home();
        // The version check runs in the background, so the test waits until a dialog is showing
        // and has a title view, which marks it as the update offer.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle) != null);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version 1.1 is available", text(offer.getWindow().getDecorView(), R.id.alertTitle));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // The download finishes asynchronously; the loop drains started intents until one has the
        // APK MIME type and skips any others.
        until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && "application/vnd.android.package-archive".equals(next.getType())) install[0] = next;
            return install[0] != null;
        });
        // The APK is handed to the installer as a content URI from the app's FileProvider, not as
        // a file path.
        assertTrue(install[0].getData().toString().startsWith("content://com.wallet.crypto.utcapp.fileprovider/"));
    }

    @Test
    public void sameVersionIsNotOffered() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Setting the installed versionCode to 2 makes the app match the version the stub reports,
        // so no update may be offered.
        info.versionCode = 2;
        UpdateVersionManager manager = new UpdateVersionManager();
        manager.checkVersion(RuntimeEnvironment.getApplication());
        // checkVersion works off the main thread; the fixed sleep gives it time to finish, and
        // idling the main looper then runs anything it has posted back.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no update info was ever published.
        assertNull(manager.updateInfo().getValue());
    }

    @Test
    public void balanceMapKeysAndTotalWithAndWithoutAPrice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceRepository preferences = new SharedPreferenceRepository(context);
        EthereumNetworkRepository networks = new EthereumNetworkRepository(context, preferences, new OkHttpClient());
        WalletRepository wallets = new WalletRepository(preferences, new AccountKeystoreService(context.getFilesDir()), networks);
        // api_base_url points at the stub API, which supplies the ETH price and the logo URL.
        TaijiTokensService api = new TaijiTokensService(new OkHttpClient(), new Gson(), context.getString(R.string.api_base_url));
        Wallet funded = new Wallet(TestSupport.FUNDED_ADDRESS);
        BigDecimal amount = BalanceUtils.weiToEth(nodeBalance(TestSupport.FUNDED_ADDRESS));

        Map<String, String> priced = balance(new GetDefaultWalletBalance(wallets, networks, api, null), funded);
        // The result map uses fixed keys: ETH for the amount, PRICE for the unit price, $ for
        // amount times price and MAIN_TOKEN_LOGO for the logo URL.
        assertEquals(amount.toPlainString(), priced.get("ETH"));
        assertEquals("2000.5", priced.get("PRICE"));
        assertEquals(amount.multiply(new BigDecimal("2000.5")).toPlainString(), priced.get("$"));
        assertEquals("http://127.0.0.1:8600/logo.png", priced.get("MAIN_TOKEN_LOGO"));

        // Nothing is expected to answer on port 9 here, so the price request fails while the
        // balance still arrives; a failed price lookup must not fail the whole result.
        TaijiTokensService down = new TaijiTokensService(new OkHttpClient(), new Gson(), "http://127.0.0.1:9/");
        Map<String, String> unpriced = balance(new GetDefaultWalletBalance(wallets, networks, down, null), funded);
        assertEquals(amount.toPlainString(), unpriced.get("ETH"));
        // A size of 1 shows that PRICE, $ and the logo are left out entirely rather than set to
        // empty values.
        assertEquals(1, unpriced.size());
    }

    /**
     * Collects the first emitted map into a list, since the lambda cannot assign a local variable,
     * and relies on until() to poll until it has been delivered.
     */
    private static Map<String, String> balance(GetDefaultWalletBalance interact, Wallet wallet) {
        List<Map<String, String>> result = new ArrayList<>();
        interact.get(wallet).subscribe(map -> result.add(map));
        until(() -> !result.isEmpty());
        return result.get(0);
    }

    @Test
    public void networkChangeClearsTheListAndTheBalance() {
        WalletsTest.walletsWith(1);
        MainActivity activity = home().get();
        // The home page is the first fragment the activity's fragment manager holds.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = activity.findViewById(R.id.list);
        // Delivers C.NEEDCLEAR for the C.REQUESTNETWORK request straight to the fragment, and
        // expects the list and the balance to be cleared at once, without waiting.
        home.onActivityResult(C.REQUESTNETWORK, C.NEEDCLEAR, null);
        assertEquals(0, list.getAdapter().getItemCount());
        // ViewModelProviders.of(home) returns the fragment's existing view model, so this reads
        // the same instance that the page uses.
        assertNull(ViewModelProviders.of(home).get(HomeViewModel.class).defaultWalletBalance().getValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void payAndScanBeforeTheNetworkHasLoadedUseEth() {
        WalletsTest.walletsWith(1);
        MainActivity activity = home().get();
        HomeFragment home =
                (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The network as it stands before prepare() has loaded it.
        HomeViewModel viewModel = ViewModelProviders.of(home).get(HomeViewModel.class);
        ((MutableLiveData<NetworkInfo>) viewModel.defaultNetwork()).setValue(null);
        // With the network null, the pay menu item must still start its screen with ETH as the
        // symbol.
        shadowOf(activity).clickMenuItem(R.id.action_menu_zhifu);
        assertEquals("ETH", shadowOf(activity).getNextStartedActivity().getStringExtra("SYMBOL"));
        // The scan menu item falls back to ETH in the same way.
        shadowOf(activity).clickMenuItem(R.id.action_menu_sacn);
        assertEquals("ETH", shadowOf(activity).getNextStartedActivity().getStringExtra("SYMBOL"));
    }
}
