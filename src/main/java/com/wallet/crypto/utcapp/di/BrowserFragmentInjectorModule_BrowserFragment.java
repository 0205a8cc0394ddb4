/*
 * Connects BrowserFragment to Dagger's Android injection. A fragment-scoped subcomponent built
 * with DappViewModule injects the fragment, and its builder is entered into the fragment-injector
 * map under the BrowserFragment class key. When a fragment is injected, looking up its class in
 * that map yields this builder.
 */
package com.wallet.crypto.utcapp.di;

import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.ui.dapp.fragment.BrowserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BrowserFragmentInjectorModule_BrowserFragment.BrowserFragmentSubcomponent.class)
public abstract class BrowserFragmentInjectorModule_BrowserFragment {
    /**
     * The class only carries binding declarations and is never instantiated.
     */
    private BrowserFragmentInjectorModule_BrowserFragment() {
    }

    /**
     * Map entries are keyed by fragment class, so a second binding under the BrowserFragment key
     * would be a duplicate entry, which Dagger rejects.
     */
    @Binds
    @IntoMap
    @FragmentKey(BrowserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BrowserFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = DappViewModule.class)
    @FragmentScope
    public interface BrowserFragmentSubcomponent extends AndroidInjector<BrowserFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BrowserFragment> {
        }
    }
}
