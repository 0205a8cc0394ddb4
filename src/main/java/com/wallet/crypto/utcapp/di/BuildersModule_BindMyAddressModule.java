/*
 * Connects MyAddressActivity to Dagger's Android injection. An unscoped subcomponent with no
 * modules injects the activity, and its builder is placed in the activity-injector map under the
 * MyAddressActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.MyAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindMyAddressModule.MyAddressActivitySubcomponent.class)
public abstract class BuildersModule_BindMyAddressModule {
    private BuildersModule_BindMyAddressModule() {
    }

    /**
     * Injection finds this builder by the MyAddressActivity class; Dagger rejects a duplicate key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MyAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyAddressActivitySubcomponent.Builder builder);

    /**
     * With no scope annotation, this subcomponent cannot contain scoped bindings, and everything
     * it injects comes from the parent graph.
     */
    @Subcomponent
    public interface MyAddressActivitySubcomponent extends AndroidInjector<MyAddressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyAddressActivity> {
        }
    }
}
