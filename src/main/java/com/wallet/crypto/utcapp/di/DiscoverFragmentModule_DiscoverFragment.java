/*
 * Dagger module that declares a FragmentScope subcomponent for DiscoverFragment and binds its
 * builder into the map that the fragment injector looks up by fragment class.
 */
package com.wallet.crypto.utcapp.di;

import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.ui.DiscoverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Makes the DiscoverFragment subcomponent available to the fragment injector map.
 */
@dagger.Module(subcomponents = DiscoverFragmentModule_DiscoverFragment.DiscoverFragmentSubcomponent.class)
public abstract class DiscoverFragmentModule_DiscoverFragment {
  private DiscoverFragmentModule_DiscoverFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder can serve as the
   * map value under the DiscoverFragment.class key.
   */
  @Binds
  @IntoMap
  @FragmentKey(DiscoverFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DiscoverFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverFragment> {}
  }
}
