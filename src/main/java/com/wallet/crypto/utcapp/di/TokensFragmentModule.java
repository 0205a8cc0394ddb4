/*
 * Declares a fragment-scoped injector for TokenFragment whose bindings come from TokensModule.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.TokenFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface TokensFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    TokenFragment tokenFragment();

}
