package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.SettingsFragment;

@dagger.Module
public interface SettingsModule {

    /**
     * Carries the same FragmentScope as SettingsFragmentSubcomponent.
     */
    @FragmentScope
    SettingsFragment settingsFragment();

}
