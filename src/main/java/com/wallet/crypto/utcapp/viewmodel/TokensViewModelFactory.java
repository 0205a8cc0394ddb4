/*
 * Holds nothing and does not implement ViewModelProvider.Factory, so it cannot be passed to a
 * ViewModelProvider as this package's other factories are.
 */
package com.wallet.crypto.utcapp.viewmodel;

import com.wallet.crypto.utcapp.interact.FetchTokensInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.router.AddTokenRouter;
import com.wallet.crypto.utcapp.router.SendTokenRouter;

/** Bound for TokenFragment, which is declared for injection but never shown. */
public class TokensViewModelFactory {
    /**
     * None of the five arguments is stored, so the object built here has no state and no methods
     * beyond Object's.
     */
    public TokensViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract,
                                  FetchTokensInteract fetchTokensInteract,
                                  AddTokenRouter addTokenRouter,
                                  SendTokenRouter sendTokenRouter,
                                  FindDefaultWalletInteract findDefaultWalletInteract) {
    }
}
