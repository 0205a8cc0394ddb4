/*
 * Connects DappDetailActivity to Dagger's Android injection. An activity-scoped subcomponent with
 * no modules of its own injects the activity, and its builder is placed in the activity-injector
 * map under the DappDetailActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.DappDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindDappDetailActivity.DappDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindDappDetailActivity {
    private BuildersModule_BindDappDetailActivity() {
    }

    /**
     * The DappDetailActivity key is what injection uses to find this builder; Dagger rejects a
     * duplicate key.
     */
    @Binds
    @IntoMap
    @ActivityKey(DappDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DappDetailActivitySubcomponent.Builder builder);

    /**
     * With no modules, every dependency of the activity must come from the parent graph or from
     * constructor-injected classes.
     */
    @Subcomponent
    @ActivityScope
    public interface DappDetailActivitySubcomponent extends AndroidInjector<DappDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DappDetailActivity> {
        }
    }
}
