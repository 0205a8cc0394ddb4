/*
 * Registers TransactionsFragment with Dagger's Android injection so that it gets a fragment-scoped
 * injector configured by TransactionsModule.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.TransactionsFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface TransactionFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = TransactionsModule.class)
    TransactionsFragment transactionsFragment();
}
