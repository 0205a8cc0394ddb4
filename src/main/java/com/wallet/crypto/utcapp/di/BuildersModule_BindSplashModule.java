/*
 * Lets dagger.android inject SplashActivity. The module declares an activity-scoped subcomponent
 * whose bindings come from SplashModule. It binds that subcomponent's Builder into the map of
 * injector factories, under SplashActivity's class, so that activity's injector can be found by
 * class and built.
 */
package com.wallet.crypto.utcapp.di;

import android.app.Activity;

import com.wallet.crypto.utcapp.ui.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSplashModule.SplashActivitySubcomponent.class)
public abstract class BuildersModule_BindSplashModule {

  /**
   * The private constructor means the module cannot be created or extended from outside; Dagger
   * only reads its annotations and abstract binding.
   */
  private BuildersModule_BindSplashModule() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
