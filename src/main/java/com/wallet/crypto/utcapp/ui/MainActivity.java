/*
 * Hosts the wallet's main screen: a non-swiping view pager of four fragment pages driven by a
 * bottom navigation bar, plus Dagger fragment injection. onCreate injects, adds the pages in a
 * fixed order and selects the first tab. onNavigationItemSelected maps each menu id to a page
 * index. onActivityResult switches pages for specific request and result code pairs, then forwards
 * the result to the first three pages. onResume shows a one-time root warning and, on the first
 * resume of each instance, stores a device identifier in C.uuid.
 */
package com.wallet.crypto.utcapp.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.MainToken;
import com.wallet.crypto.utcapp.util.DeviceUtils;
import com.wallet.crypto.utcapp.util.RootUtil;
import com.wallet.crypto.utcapp.viewmodel.BaseNavigationActivity;
import com.wallet.crypto.utcapp.widget.BottomBarAdapter;
import com.wallet.crypto.utcapp.widget.NoSwipeViewPager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class MainActivity extends BaseNavigationActivity implements HasSupportFragmentInjector {
    public NoSwipeViewPager viewPager;

    private BottomBarAdapter bottomBarAdapter;

    private HomeFragment homeFragment;

    /**
     * Supplied by Dagger and returned from supportFragmentInjector so that fragments hosted here
     * can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are set before any restored fragment
        // asks for the injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar();
        setTitle("");
        setSubtitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        bottomBarAdapter = new BottomBarAdapter(getSupportFragmentManager());
        homeFragment = new HomeFragment();
        TransactionsFragment transactionsFragment = new TransactionsFragment();
        DiscoverFragment discoverFragment = new DiscoverFragment();
        SettingsFragment settingsFragment = new SettingsFragment();
        NewsFragment newsFragment = new NewsFragment();
        // The order of addFragments fixes the page indexes: home 0, discover 1, transactions 2,
        // settings 3. onNavigationItemSelected and onActivityResult rely on these numbers.
        bottomBarAdapter.addFragments(homeFragment);
        bottomBarAdapter.addFragments(discoverFragment);
        bottomBarAdapter.addFragments(transactionsFragment);
        bottomBarAdapter.addFragments(settingsFragment);

        viewPager = findViewById(R.id.view_pager);


        viewPager.setAdapter(bottomBarAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Rebuilds the options menu each time the visible page changes.
                MainActivity.this.invalidateOptionsMenu();
            }
        });
        // With four pages the greatest distance between pages is 3, so a limit of 4 keeps every
        // page's fragment alive when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        initBottomNavigation();
        dissableDisplayHomeAsUp();
        setBottomMenu(R.menu.menu_main_network_wyb);
        navigation.setSelectedItemId(R.id.action_qianbao);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Log.d("返回的数据",""+resultCode+requestCode);
        // C.NEEDCLEAR on a network request sends the user back to page 0 and the action_qianbao
        // tab. The next two checks send a shown-transaction result and a successful send to the
        // transactions page at index 2.
        if (requestCode == C.REQUESTNETWORK && resultCode == C.NEEDCLEAR){
            if(viewPager!=null){
                viewPager.setCurrentItem(0,false);
            }
            if (navigation!=null){
                navigation.setSelectedItemId(R.id.action_qianbao);
            }
        }
        if (requestCode == C.REQUESTNETWORK && resultCode == C.RESULT_SHOW_TRANSACTION) {
            if(viewPager!=null){
                viewPager.setCurrentItem(2,false);
            }
            if (navigation!=null) {
                navigation.setSelectedItemId(R.id.action_my_jiaoyi);
            }
        }
        if (requestCode == C.REQUESTSEND && resultCode == C.RESULT_SEND_SUCCESS) {
            if(viewPager!=null){
                viewPager.setCurrentItem(2,false);
            }
            if (navigation!=null) {
                navigation.setSelectedItemId(R.id.action_my_jiaoyi);
            }
        }

        // Only pages 0 to 2 receive the result; the settings page at index 3 is not passed it.
        if (bottomBarAdapter != null) {
            bottomBarAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
            bottomBarAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
            bottomBarAdapter.getItem(2).onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * homeFragment is assigned in onCreate, so the empty MainToken fallback applies only before
     * that. After that, callers get whatever mainToken the home page currently holds.
     */
    public MainToken getMain() {
        if (homeFragment != null) {
            return homeFragment.mainToken;
        }else{
            return new MainToken();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu ids map to the same indexes used when the pages were added; any other id returns
        // false.
        switch (item.getItemId()) {
            case R.id.action_qianbao:
                viewPager.setCurrentItem(0, false);
                return true;
            case R.id.action_my_tokens:
                viewPager.setCurrentItem(1, false);
                return true;
            case R.id.action_my_jiaoyi:
                viewPager.setCurrentItem(2, false);
                return true;
            case R.id.action_settings:
                viewPager.setCurrentItem(3, false);
                return true;
        }

        return false;

    }



    /**
     * Makes sure C.uuid is read from DeviceUtils.getMac only on the first onResume of this
     * instance; a recreated activity reads it again.
     */
    private boolean isFirst = true;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but the stored preference limits the dialog to a single
        // appearance.
        checkRoot();

        if(isFirst) {
            C.uuid = DeviceUtils.getMac(this);
            isFirst = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return false;
    }


    private void checkRoot() {
        // The preference defaults to true, so a rooted device that has never stored the flag gets
        // the warning.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (RootUtil.isDeviceRooted() && pref.getBoolean("should_show_root_warning", true)) {
            // The flag is written as false before the dialog is shown, so the warning does not
            // repeat on later resumes or launches, even if the dialog is dismissed without tapping
            // OK.
            pref.edit().putBoolean("should_show_root_warning", false).apply();
            new AlertDialog.Builder(this)
                    .setTitle(R.string.root_title)
                    .setMessage(R.string.root_body)
                    .setNegativeButton(R.string.ok, (a, b) -> {})
                    .show();
        }
    }

    public static boolean FROM_MAINACIVITY = false;
}
