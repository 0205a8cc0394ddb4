/*
 * Connects DappActivity to Dagger's Android injection. An activity-scoped subcomponent injects the
 * activity and also hosts the BrowserFragment injector declared in BrowserFragmentInjectorModule.
 * Its builder is placed in the activity-injector map under the DappActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.dapp.activity.DappActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindDappActivity.DappActivitySubcomponent.class)
public abstract class BuildersModule_BindDappActivity {
    private BuildersModule_BindDappActivity() {
    }

    /**
     * Looking up the DappActivity class in the map yields this builder; a duplicate key would be
     * rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(DappActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DappActivitySubcomponent.Builder builder);

    /**
     * Because the fragment injector lives inside this subcomponent, BrowserFragment can be
     * injected only from within a DappActivity.
     */
    @Subcomponent(modules = BrowserFragmentInjectorModule.class)
    @ActivityScope
    public interface DappActivitySubcomponent extends AndroidInjector<DappActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DappActivity> {
        }
    }
}
