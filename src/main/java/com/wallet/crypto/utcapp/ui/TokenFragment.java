package com.wallet.crypto.utcapp.ui;

import androidx.fragment.app.Fragment;

/** Declared for injection (TokensFragmentModule) but never shown. */
public class TokenFragment extends Fragment {
}
