/*
 * Dagger module that declares a FragmentScope subcomponent for HomeFragment and binds its builder
 * into the map that the fragment injector looks up by fragment class.
 */
package com.wallet.crypto.utcapp.di;

import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.ui.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Makes the HomeFragment subcomponent available to the fragment injector map.
 */
@dagger.Module(subcomponents = MainActivityModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainActivityModule_HomeFragment {
  private MainActivityModule_HomeFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, which lets the builder be the map
   * value under the HomeFragment.class key.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
