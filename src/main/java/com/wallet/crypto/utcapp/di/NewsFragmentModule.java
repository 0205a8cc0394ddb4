package com.wallet.crypto.utcapp.di;

import dagger.Module;

/** NewsFragment is created but never shown, so it needs no bindings. */
@Module
public interface NewsFragmentModule {
}
