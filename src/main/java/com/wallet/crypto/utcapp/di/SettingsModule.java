/*
 * Declares that SettingsFragment gets its own fragment-scoped injector, built with
 * SettingsFragmentModule's bindings.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.SettingsFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface SettingsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = SettingsFragmentModule.class)
    SettingsFragment settingsFragment();

}
