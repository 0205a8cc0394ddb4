/*
 * Connects MainActivity to Dagger's Android injection. An activity-scoped subcomponent injects the
 * activity, and its builder is placed in the activity-injector map under the MainActivity class
 * key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class BuildersModule_BindMainActivity {
    private BuildersModule_BindMainActivity() {
    }

    /**
     * Injection reaches this builder by looking up the MainActivity class; Dagger rejects a second
     * entry with the same key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * Installs six modules, one for the activity and five for its settings, tokens, transactions,
     * discover and news parts. Their scoped bindings share one activity scope and can depend on
     * one another, and they are rebuilt for each MainActivity instance.
     */
    @Subcomponent(modules = {
            MainActivityModule.class,
            SettingsModule.class,
            TokensFragmentModule.class,
            TransactionFragmentModule.class,
            DiscoverFragmentModule.class,
            NewsFragmentModule.class
    })
    @ActivityScope
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
