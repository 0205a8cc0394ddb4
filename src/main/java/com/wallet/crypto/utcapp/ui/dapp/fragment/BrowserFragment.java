package com.wallet.crypto.utcapp.ui.dapp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.interact.UrlHandlerInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.ui.dapp.entity.JsInjectorResponse;
import com.wallet.crypto.utcapp.ui.dapp.factory.DappViewModel;
import com.wallet.crypto.utcapp.ui.dapp.factory.DappViewModelFactory;
import com.wallet.crypto.utcapp.ui.dapp.interact.JsInjectorInteract;

import org.web3j.utils.Numeric;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The dapp browser: pages come through JsInjectorInteract with the wallet's scripts in them; the
 * page's sign requests reach the JavaScript interface named SIGNER_NAME, and the signature goes
 * back to the page's callback.
 */
public class BrowserFragment extends Fragment implements HasSupportFragmentInjector {
    public static final String SIGNER_NAME = "dzpksignname";
    private static final String ARG_URL = "URL";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    Gson gson;
    @Inject
    EthereumNetworkRepositoryType ethereumNetworkRepository;
    @Inject
    JsInjectorInteract jsInjectorInteract;
    @Inject
    PreferenceRepositoryType preferenceRepository;
    @Inject
    WalletRepositoryType walletRepository;
    @Inject
    UrlHandlerInteract urlHandlerInteract;
    @Inject
    DappViewModelFactory viewModelFactory;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private WebView webView;
    private DappViewModel viewModel;

    public static BrowserFragment create(String url) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DappViewModel.class);
        viewModel.signature().observe(getViewLifecycleOwner(), s ->
                webView.evaluateJavascript("window.onSigned(" + gson.toJson(s[0]) + ", " + gson.toJson(s[1]) + ")", null));
        webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(this, SIGNER_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!urlHandlerInteract.handleUrl(getContext(), request.getUrl())) {
                    load(request.getUrl().toString());
                }
                return true;
            }
        });
        load(getArguments().getString(ARG_URL));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    private void load(String url) {
        disposables.add(jsInjectorInteract.loadUrl(url, webView.getSettings().getUserAgentString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> webView.loadUrl(url)));
    }

    private void show(JsInjectorResponse response) {
        webView.loadDataWithBaseURL(response.url, response.data, response.mime, response.charset, null);
    }

    /** Called by the page: signs a message (0x hex) with the default wallet's key. */
    @JavascriptInterface
    public void signPersonalMessage(String callbackId, String data) {
        byte[] message = Numeric.containsHexPrefix(data) ? Numeric.hexStringToByteArray(data) : data.getBytes();
        webView.post(() -> viewModel.signMessage(callbackId, message));
    }
}
