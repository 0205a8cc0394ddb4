/*
 * Connects CreateTokenActivity to Dagger's Android injection. An activity-scoped subcomponent that
 * installs SendModule injects the activity, and its builder is placed in the activity-injector map
 * under the CreateTokenActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.CreateTokenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindCreateTokenModule.CreateTokenActivitySubcomponent.class)
public abstract class BuildersModule_BindCreateTokenModule {
    private BuildersModule_BindCreateTokenModule() {
    }

    /**
     * The CreateTokenActivity key selects this builder when such an activity is injected; a
     * duplicate key would be rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(CreateTokenActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateTokenActivitySubcomponent.Builder builder);

    /**
     * SendModule is shared with SendActivityAdvance, but each subcomponent instance keeps its own
     * activity-scoped objects.
     */
    @Subcomponent(modules = SendModule.class)
    @ActivityScope
    public interface CreateTokenActivitySubcomponent extends AndroidInjector<CreateTokenActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateTokenActivity> {
        }
    }
}
