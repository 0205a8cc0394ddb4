/*
 * Lets dagger.android inject TransactionDetailActivity. The module declares an activity-scoped
 * subcomponent that installs TransactionDetailModule. Its Builder is bound into the
 * injector-factory map under TransactionDetailActivity's class. When that activity asks to be
 * injected, the map yields this Builder, which creates a fresh subcomponent for that activity.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.TransactionDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindTransactionDetailModule {

  private BuildersModule_BindTransactionDetailModule() {}

  @Binds
  @IntoMap
  @ActivityKey(TransactionDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
	  TransactionDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = TransactionDetailModule.class)
  public interface TransactionDetailActivitySubcomponent extends AndroidInjector<TransactionDetailActivity> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<TransactionDetailActivity> {}
  }
}
