/*
 * Connects ImportWalletActivity to Dagger's Android injection. An activity-scoped subcomponent
 * built with ImportModule injects the activity, and its builder is placed in the activity-injector
 * map under the ImportWalletActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.ImportWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent.class)
public abstract class BuildersModule_BindImportWalletModule {
    private BuildersModule_BindImportWalletModule() {
    }

    /**
     * Looking up the ImportWalletActivity class in the map yields this builder; a duplicate key
     * would be rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(ImportWalletActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ImportWalletActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ImportModule.class)
    @ActivityScope
    public interface ImportWalletActivitySubcomponent extends AndroidInjector<ImportWalletActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImportWalletActivity> {
        }
    }
}
