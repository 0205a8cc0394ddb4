/*
 * Connects AddTokenActivity to Dagger's Android injection. An activity-scoped subcomponent built
 * with AddTokenModule injects the activity, and its builder is entered into the activity-injector
 * map under the AddTokenActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.AddTokenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.class)
public abstract class BuildersModule_BindAddTokenActivity {
    private BuildersModule_BindAddTokenActivity() {
    }

    /**
     * Injection looks the activity's class up in this map to find this builder; Dagger rejects a
     * second entry with the same key.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddTokenActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddTokenActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AddTokenModule.class)
    @ActivityScope
    public interface AddTokenActivitySubcomponent extends AndroidInjector<AddTokenActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddTokenActivity> {
        }
    }
}
