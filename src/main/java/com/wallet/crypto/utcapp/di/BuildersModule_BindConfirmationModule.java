/*
 * Connects ConfirmationActivity to Dagger's Android injection. An activity-scoped subcomponent
 * built with ConfirmationModule injects the activity, and its builder is placed in the
 * activity-injector map under the ConfirmationActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.ConfirmationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.class)
public abstract class BuildersModule_BindConfirmationModule {
    private BuildersModule_BindConfirmationModule() {
    }

    /**
     * Injection finds this builder by looking up the activity's class; Dagger rejects a second
     * entry with the same key.
     */
    @Binds
    @IntoMap
    @ActivityKey(ConfirmationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConfirmationActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ConfirmationModule.class)
    @ActivityScope
    public interface ConfirmationActivitySubcomponent extends AndroidInjector<ConfirmationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmationActivity> {
        }
    }
}
