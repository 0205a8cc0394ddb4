package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.TransactionsFragment;

@dagger.Module
public interface TransactionFragmentModule {

    /**
     * Uses the same FragmentScope as TransactionsFragmentSubcomponent.
     */
    @FragmentScope
    TransactionsFragment transactionsFragment();
}
