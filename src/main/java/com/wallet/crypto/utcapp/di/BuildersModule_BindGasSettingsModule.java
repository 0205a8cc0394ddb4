/*
 * Connects GasSettingsActivity to Dagger's Android injection. An activity-scoped subcomponent
 * built with GasSettingsModule injects the activity, and its builder is placed in the
 * activity-injector map under the GasSettingsActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.GasSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.class)
public abstract class BuildersModule_BindGasSettingsModule {
    private BuildersModule_BindGasSettingsModule() {
    }

    /**
     * Injection looks up the GasSettingsActivity class to reach this builder; Dagger rejects a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ActivityKey(GasSettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GasSettingsActivitySubcomponent.Builder builder);

    /**
     * A fresh subcomponent per injected activity means scoped objects from GasSettingsModule last
     * only as long as that instance.
     */
    @Subcomponent(modules = GasSettingsModule.class)
    @ActivityScope
    public interface GasSettingsActivitySubcomponent extends AndroidInjector<GasSettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GasSettingsActivity> {
        }
    }
}
