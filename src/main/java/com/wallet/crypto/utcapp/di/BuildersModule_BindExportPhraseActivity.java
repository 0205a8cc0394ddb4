/*
 * Connects ExportPhraseActivity to Dagger's Android injection. An activity-scoped subcomponent
 * built with AccountsManageModule injects the activity, and its builder is placed in the
 * activity-injector map under the ExportPhraseActivity class key.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.ExportPhraseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindExportPhraseActivity.ExportPhraseActivitySubcomponent.class)
public abstract class BuildersModule_BindExportPhraseActivity {
    private BuildersModule_BindExportPhraseActivity() {
    }

    /**
     * Injection finds this builder through the ExportPhraseActivity class key; a second entry with
     * that key would be rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(ExportPhraseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExportPhraseActivitySubcomponent.Builder builder);

    /**
     * AccountsManageModule is also installed for other activities, but this subcomponent instance
     * keeps its own activity-scoped objects.
     */
    @Subcomponent(modules = AccountsManageModule.class)
    @ActivityScope
    public interface ExportPhraseActivitySubcomponent extends AndroidInjector<ExportPhraseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ExportPhraseActivity> {
        }
    }
}
