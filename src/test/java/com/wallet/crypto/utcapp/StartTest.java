/*
 * Drives the app's real start-up and main screen under Robolectric against the local stub
 * services. The class hook blocks until the stubs answer before any test runs. The first test lets
 * the splash screen finish with no wallet present and checks which screen it launched. The second
 * taps the bottom navigation from the last entry back to the first, checking the pager position
 * and the visible fragment after each tap.
 */
package com.wallet.crypto.utcapp;

import static com.wallet.crypto.utcapp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.crypto.utcapp.ui.DiscoverFragment;
import com.wallet.crypto.utcapp.ui.HomeFragment;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.SettingsFragment;
import com.wallet.crypto.utcapp.ui.SplashActivity;
import com.wallet.crypto.utcapp.ui.TransactionsFragment;
import com.wallet.crypto.utcapp.ui.WalletsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app starts through its own graph, and the main screen's four pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void stubs() throws Exception {
        // Runs once before the tests, polling the stub server's version endpoint for up to two
        // minutes, so tests that reach the node or the API don't race its start.
        TestSupport.waitForStubs();
    }

    @Test
    public void newInstallOpensTheWalletsScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen picks its next screen after work posted back to the main looper, so
        // the looper runs until the screen finishes; reading the started intent earlier could give
        // null.
        until(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WalletsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsFourPagesAndSwitchesBetweenThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Parallel arrays: items[i] is the navigation entry that must select pager page i and show
        // a fragment of class pages[i].
        Class<?>[] pages = {HomeFragment.class, DiscoverFragment.class, TransactionsFragment.class, SettingsFragment.class};
        int[] items = {R.id.action_qianbao, R.id.action_my_tokens, R.id.action_my_jiaoyi, R.id.action_settings};
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Counts down, so i = 3 taps action_settings and expects pager item 3, then items 2, 1 and
        // 0 follow.
        for (int i = pages.length - 1; i >= 0; i--) {
            navigation.setSelectedItemId(items[i]);
            assertEquals(i, pager.getCurrentItem());
            // The shown page is taken to be the first fragment whose user-visible hint is set;
            // get() throws NoSuchElementException and fails the test if no fragment has it.
            assertEquals(pages[i], activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getUserVisibleHint()).findFirst().get().getClass());
        }
    }
}
