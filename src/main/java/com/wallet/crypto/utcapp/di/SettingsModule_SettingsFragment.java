/*
 * Registers the injector for SettingsFragment. The builder of a fragment-scoped subcomponent using
 * SettingsFragmentModule is bound into the map of fragment injector factories, under the
 * SettingsFragment class key. Android injection looks up that key to build the subcomponent and
 * inject the fragment.
 */
package com.wallet.crypto.utcapp.di;

import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.ui.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsModule_SettingsFragment {
  /**
   * Never instantiated; only its annotated members are read.
   */
  private SettingsModule_SettingsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(
      modules = SettingsFragmentModule.class
  )
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
