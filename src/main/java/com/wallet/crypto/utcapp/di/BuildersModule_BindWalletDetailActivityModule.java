/*
 * Lets dagger.android inject WalletDetailActivity. The module binds an activity-scoped
 * subcomponent's Builder into the injector-factory map under WalletDetailActivity's class, so that
 * activity's injector is built on demand.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.WalletDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindWalletDetailActivityModule.WalletDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindWalletDetailActivityModule {

  private BuildersModule_BindWalletDetailActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(WalletDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
	  WalletDetailActivitySubcomponent.Builder builder);

  /**
   * The subcomponent installs AccountsManageModule, so WalletDetailActivity gets its injected
   * fields from that module's bindings.
   */
  @ActivityScope
  @Subcomponent(modules = AccountsManageModule.class)
  public interface WalletDetailActivitySubcomponent extends AndroidInjector<WalletDetailActivity> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<WalletDetailActivity> {}
  }
}
