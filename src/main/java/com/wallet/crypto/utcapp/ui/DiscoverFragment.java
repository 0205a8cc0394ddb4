package com.wallet.crypto.utcapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.DappItem;
import com.wallet.crypto.utcapp.service.TaijiTokensType;
import com.wallet.crypto.utcapp.util.ImageLoader;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** The dapps the API lists; a dapp opens its detail. */
public class DiscoverFragment extends Fragment {
    @Inject
    TaijiTokensType tokensService;
    private Disposable disposable;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.try_again).setOnClickListener(v -> load());
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.dispose();
    }

    private void load() {
        View view = getView();
        view.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        view.findViewById(R.id.try_again).setVisibility(View.GONE);
        disposable = tokensService.fetchDapps()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDapps, e -> {
                    view.findViewById(R.id.progress).setVisibility(View.GONE);
                    view.findViewById(R.id.try_again).setVisibility(View.VISIBLE);
                });
    }

    private void onDapps(DappItem[] dapps) {
        View view = getView();
        view.findViewById(R.id.progress).setVisibility(View.GONE);
        LinearLayout list = view.findViewById(R.id.dapp_list);
        list.removeAllViews();
        for (DappItem dapp : dapps) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_dapp, list, false);
            ((TextView) row.findViewById(R.id.dapp_name)).setText(dapp.dappName);
            ((TextView) row.findViewById(R.id.dapp_description)).setText(dapp.dappDescription);
            ImageLoader.load((ImageView) row.findViewById(R.id.dapp_logo), dapp.dappLogoSrc);
            row.setOnClickListener(v -> startActivity(new Intent(getContext(), DappDetailActivity.class)
                    .putExtra(DappDetailActivity.EXTRA_DAPP, new Gson().toJson(dapp))));
            list.addView(row);
        }
    }
}
