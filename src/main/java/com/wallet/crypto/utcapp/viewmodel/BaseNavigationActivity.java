/*
 * Activity base that binds the bottom navigation view, registers itself as its item listener and
 * can replace its menu. Selection returns false here, so no item is marked selected unless a
 * subclass overrides it.
 */
package com.wallet.crypto.utcapp.viewmodel;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.ui.BaseActivity;

/** An activity with a bottom navigation (R.id.bottom_navigation) whose items it handles. */
public class BaseNavigationActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    protected BottomNavigationView navigation;

    protected void initBottomNavigation() {
        navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(this);
    }

    /**
     * Needs initBottomNavigation to have run first, since navigation is null until then. The old
     * menu is cleared so the items are replaced rather than added to.
     */
    protected void setBottomMenu(int menuRes) {
        navigation.getMenu().clear();
        navigation.inflateMenu(menuRes);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }
}
