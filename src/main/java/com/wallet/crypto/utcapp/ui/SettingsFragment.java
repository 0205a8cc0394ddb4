package com.wallet.crypto.utcapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;
import com.wallet.crypto.utcapp.util.PreferenceUtils;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.Disposable;

/** The default wallet, and the ways to the wallets, network and password screens. */
public class SettingsFragment extends Fragment {
    @Inject
    FindDefaultWalletInteract findDefaultWalletInteract;
    @Inject
    ManageWalletsRouter manageWalletsRouter;
    private Disposable disposable;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_manage_wallets).setOnClickListener(v -> manageWalletsRouter.openNew(getActivity(), false));
        view.findViewById(R.id.action_network).setOnClickListener(v ->
                getActivity().startActivityForResult(new Intent(getActivity(), NetWorkActivity.class), C.REQUESTNETWORK));
        view.findViewById(R.id.action_security_password).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SecurityPasswordChangeActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        disposable = findDefaultWalletInteract.find().subscribe(this::onDefaultWallet, e -> { });
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.dispose();
    }

    private void onDefaultWallet(Wallet wallet) {
        View view = getView();
        if (view == null) return;
        ((TextView) view.findViewById(R.id.wallet_name)).setText(PreferenceUtils.getWalletName(getContext(), wallet.address));
        ((TextView) view.findViewById(R.id.wallet_address)).setText(wallet.address);
    }
}
