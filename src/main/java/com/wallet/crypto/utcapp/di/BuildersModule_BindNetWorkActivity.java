/*
 * Connects NetWorkActivity to Dagger's Android injection. An activity-scoped subcomponent with no
 * modules injects the activity, and its builder is placed in the activity-injector map under the
 * NetWorkActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.NetWorkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindNetWorkActivity.NetWorkActivitySubcomponent.class)
public abstract class BuildersModule_BindNetWorkActivity {
    private BuildersModule_BindNetWorkActivity() {
    }

    /**
     * Looking up the NetWorkActivity class yields this builder; a duplicate key would be rejected
     * by Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(NetWorkActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NetWorkActivitySubcomponent.Builder builder);

    /**
     * No modules are installed, so the activity's dependencies come from the parent graph or from
     * constructor-injected classes.
     */
    @Subcomponent
    @ActivityScope
    public interface NetWorkActivitySubcomponent extends AndroidInjector<NetWorkActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NetWorkActivity> {
        }
    }
}
