/*
 * Connects SendActivityAdvance to Dagger's Android injection. An activity-scoped subcomponent
 * built with SendModule injects the activity, and its builder is placed in the activity-injector
 * map under the SendActivityAdvance class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.SendActivityAdvance;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSendModule.SendActivityAdvanceSubcomponent.class)
public abstract class BuildersModule_BindSendModule {
    private BuildersModule_BindSendModule() {
    }

    /**
     * Injection reaches this builder through the SendActivityAdvance class key; Dagger rejects a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ActivityKey(SendActivityAdvance.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendActivityAdvanceSubcomponent.Builder builder);

    /**
     * SendModule also backs CreateTokenActivity, but each subcomponent instance keeps its own
     * activity-scoped objects.
     */
    @Subcomponent(modules = SendModule.class)
    @ActivityScope
    public interface SendActivityAdvanceSubcomponent extends AndroidInjector<SendActivityAdvance> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SendActivityAdvance> {
        }
    }
}
