/*
 * Connects WalletsActivity to Dagger's Android injection. An activity-scoped subcomponent built
 * with AccountsManageModule injects the activity, and its builder is placed in the
 * activity-injector map under the WalletsActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.WalletsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent.class)
public abstract class BuildersModule_BindManageWalletsModule {
    private BuildersModule_BindManageWalletsModule() {
    }

    /**
     * The WalletsActivity key selects this builder during injection; a duplicate key would be
     * rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(WalletsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WalletsActivitySubcomponent.Builder builder);

    /**
     * AccountsManageModule is shared with other activities, yet each subcomponent instance holds
     * separate activity-scoped objects.
     */
    @Subcomponent(modules = AccountsManageModule.class)
    @ActivityScope
    public interface WalletsActivitySubcomponent extends AndroidInjector<WalletsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WalletsActivity> {
        }
    }
}
