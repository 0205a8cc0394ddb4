package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.TokenFragment;

@dagger.Module
public interface TokensFragmentModule {

    /**
     * Carries the same FragmentScope as TokenFragmentSubcomponent.
     */
    @FragmentScope
    TokenFragment tokenFragment();

}
