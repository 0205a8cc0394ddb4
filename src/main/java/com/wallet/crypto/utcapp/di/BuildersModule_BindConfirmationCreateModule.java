/*
 * Connects ConfirmationCreateActivity to Dagger's Android injection. An activity-scoped
 * subcomponent built with ConfirmationCreateModule injects the activity, and its builder is placed
 * in the activity-injector map under the ConfirmationCreateActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.ConfirmationCreateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindConfirmationCreateModule.ConfirmationCreateActivitySubcomponent.class)
public abstract class BuildersModule_BindConfirmationCreateModule {
    /**
     * Holds binding declarations only and is never instantiated.
     */
    private BuildersModule_BindConfirmationCreateModule() {
    }

    /**
     * The class key is how injection finds this builder for a ConfirmationCreateActivity instance;
     * a duplicate key would be rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(ConfirmationCreateActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConfirmationCreateActivitySubcomponent.Builder builder);

    /**
     * Each injected activity gets its own subcomponent, so scoped objects from
     * ConfirmationCreateModule are not shared between two instances of the screen.
     */
    @Subcomponent(modules = ConfirmationCreateModule.class)
    @ActivityScope
    public interface ConfirmationCreateActivitySubcomponent extends AndroidInjector<ConfirmationCreateActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmationCreateActivity> {
        }
    }
}
