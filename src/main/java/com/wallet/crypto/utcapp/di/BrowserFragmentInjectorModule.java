/*
 * Registers a fragment-scoped injector for BrowserFragment whose subcomponent also installs
 * DappViewModule.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.dapp.fragment.BrowserFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface BrowserFragmentInjectorModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = {DappViewModule.class})
    public abstract BrowserFragment browserFragment();
}
