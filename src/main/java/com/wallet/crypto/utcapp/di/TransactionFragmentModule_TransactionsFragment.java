/*
 * Wires the injection of a TransactionsFragment: a subcomponent scoped with FragmentScope and
 * built from TransactionsModule. Its builder is bound into the map of fragment injector factories
 * under the TransactionsFragment key. When a fragment of that class is injected, the builder found
 * in that map creates the subcomponent.
 */
package com.wallet.crypto.utcapp.di;

import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.ui.TransactionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TransactionFragmentModule_TransactionsFragment.TransactionsFragmentSubcomponent.class)
public abstract class TransactionFragmentModule_TransactionsFragment {
  private TransactionFragmentModule_TransactionsFragment() {
  }

  @Binds
  @IntoMap
  @FragmentKey(TransactionsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TransactionsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(
      modules = TransactionsModule.class
  )
  public interface TransactionsFragmentSubcomponent extends AndroidInjector<TransactionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionsFragment> {
    }
  }
}
