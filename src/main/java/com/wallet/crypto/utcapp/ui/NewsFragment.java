package com.wallet.crypto.utcapp.ui;

import androidx.fragment.app.Fragment;

/** Created by MainActivity but never shown. */
public class NewsFragment extends Fragment {
}
