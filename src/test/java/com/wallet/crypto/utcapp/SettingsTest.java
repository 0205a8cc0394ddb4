/*
 * Exercises the settings tab of the home screen: its wallet address, the network picker and the
 * rows that open other screens, plus the one-time root warning. settings selects the tab and waits
 * for the address to fill. chooseNetwork opens the network list for a result, clicks one row and
 * hands its result code back to home. The token list is then checked for the chosen network's
 * symbol and balance.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.NetWorkActivity;
import com.wallet.crypto.utcapp.ui.SecurityPasswordChangeActivity;
import com.wallet.crypto.utcapp.ui.WalletsActivity;
import com.wallet.crypto.utcapp.util.BalanceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.http.HttpService;

/** The settings page, the network switch and the rest of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void stubs() throws Exception {
        TestSupport.waitForStubs();
    }

    /**
     * Returns the same home so calls can chain; a non-empty wallet address is the sign that the
     * settings page has loaded.
     */
    static MainActivity settings(MainActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_settings);
        until(() -> ((TextView) home.findViewById(R.id.wallet_address)).length() > 0);
        return home;
    }

    static ShadowActivity.IntentForResult chooseNetwork(MainActivity home, int index) {
        home.findViewById(R.id.action_network).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(C.REQUESTNETWORK, request.requestCode);
        NetWorkActivity networks = Robolectric.buildActivity(NetWorkActivity.class, request.intent).setup().get();
        RadioGroup group = networks.findViewById(R.id.network_list);
        // Clicking a row is expected to finish the picker at once, and only its result code goes
        // back, with no data.
        group.getChildAt(index).performClick();
        assertTrue(networks.isFinishing());
        shadowOf(home).receiveResult(request.intent, shadowOf(networks).getResultCode(), null);
        return request;
    }

    @Test
    public void switchingTheNetworkShowsTheOtherNetworksBalanceAndTheScreensAreReachable() throws Exception {
        MainActivity home = settings(SendTest.fundedHome());
        assertEquals(TestSupport.FUNDED_ADDRESS, ((TextView) home.findViewById(R.id.wallet_address)).getText().toString());

        chooseNetwork(home, 1);
        // A network change sends home back to page index 0.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView list = home.findViewById(R.id.list);
        until(() -> list.getChildCount() > 0
                && "ETC".equals(((TextView) list.getChildAt(0).findViewById(R.id.main_token_symbol)).getText().toString()));
        // The expected ETC amount is read straight from the second node with web3j for the funded
        // address and turned into a plain ETH string, so the list must show that exact text.
        String etc = BalanceUtils.weiToEth(Web3j.build(new HttpService("http://127.0.0.1:8546"))
                .ethGetBalance(TestSupport.FUNDED_ADDRESS, DefaultBlockParameterName.LATEST).send().getBalance()).toPlainString();
        until(() -> etc.equals(((TextView) list.getChildAt(0).findViewById(R.id.main_token_amount)).getText().toString()));

        settings(home);
        // Switching back to index 0 restores the ETH list.
        chooseNetwork(home, 0);
        until(() -> list.getChildCount() > 0
                && "ETH".equals(((TextView) list.getChildAt(0).findViewById(R.id.main_token_symbol)).getText().toString()));

        settings(home);
        home.findViewById(R.id.action_manage_wallets).performClick();
        // Each row only starts its screen, so the test checks the started intent's class, not the
        // screen itself.
        assertEquals(WalletsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.action_security_password).performClick();
        assertEquals(SecurityPasswordChangeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(C.uuid == null || C.uuid.isEmpty());
    }

    @Test
    public void choosingTheCurrentNetworkReturnsNothingToClear() {
        MainActivity home = settings(SendTest.fundedHome());
        home.findViewById(R.id.action_network).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        NetWorkActivity networks = Robolectric.buildActivity(NetWorkActivity.class, request.intent).setup().get();
        // On a fresh run the first row is the current network and is already checked.
        RadioButton current = (RadioButton) ((RadioGroup) networks.findViewById(R.id.network_list)).getChildAt(0);
        assertTrue(current.isChecked());
        current.performClick();
        // Clicking the current network cancels, so home has nothing to reload.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(networks).getResultCode());
    }

    @Test
    public void rootWarningShowsOnlyOnce() {
        // test-keys in the build tags is the common sign of a rooted build, which home is expected
        // to warn about.
        ShadowBuild.setTags("test-keys");
        WalletsTest.walletsWith(1);
        HomeTest.home();
        assertEquals(1, rootDialogs());
        HomeTest.home();
        // A second home keeps the count at one, so the warning is not shown again.
        assertEquals(1, rootDialogs());
    }

    /**
     * Counts only platform android.app.AlertDialog instances among all dialogs shown in the test;
     * androidx dialogs do not extend it.
     */
    private static int rootDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog) count++;
        }
        return count;
    }
}
