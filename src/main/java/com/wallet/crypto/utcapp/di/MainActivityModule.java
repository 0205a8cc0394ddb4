package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.HomeFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface MainActivityModule {

    /**
     * Carries the same FragmentScope as HomeFragmentSubcomponent; HomeFragment's bindings come from @Inject
     * constructors.
     */
    @FragmentScope
    @ContributesAndroidInjector
    HomeFragment homeFragment();
}
