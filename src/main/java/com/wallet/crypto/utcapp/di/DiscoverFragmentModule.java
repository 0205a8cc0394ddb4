package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.DiscoverFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface DiscoverFragmentModule {

    /**
     * Carries the same FragmentScope as DiscoverFragmentSubcomponent; DiscoverFragment's bindings come from @Inject
     * constructors.
     */
    @FragmentScope
    @ContributesAndroidInjector
    DiscoverFragment discoverFragment();
}
