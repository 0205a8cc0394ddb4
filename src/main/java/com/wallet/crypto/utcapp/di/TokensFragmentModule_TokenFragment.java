/*
 * Binds the builder of a fragment-scoped TokenFragment subcomponent, set up with TokensModule,
 * into the multibound map of fragment injector factories under the key TokenFragment.class.
 * Injecting a TokenFragment looks up that key, builds the subcomponent and injects the fragment
 * with TokensModule's bindings.
 */
package com.wallet.crypto.utcapp.di;

import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.ui.TokenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        TokensFragmentModule_TokenFragment.TokenFragmentSubcomponent.class)
public abstract class TokensFragmentModule_TokenFragment {
  private TokensFragmentModule_TokenFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TokenFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TokenFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(
      modules = TokensModule.class
  )
  public interface TokenFragmentSubcomponent extends AndroidInjector<TokenFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TokenFragment> {}
  }
}
