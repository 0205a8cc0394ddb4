/*
 * Shows the default wallet's main-network balance and token list, and sends taps and menu items on
 * to the send, receive, add-token, scan, wallet-switch and deposit screens. onViewCreated wires a
 * HomeAdapter and SystemView to a HomeViewModel whose LiveData streams drive the private
 * callbacks. onBalanceChanged rebuilds the mainToken field, which the pay, scan and token-click
 * paths later read, falling back to "0" or "" while it or its fields are null. prepare() on the
 * view model runs from onResume and from setUserVisibleHint, except on the resume that follows a
 * camera permission request.
 */
package com.wallet.crypto.utcapp.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.DappItem;
import com.wallet.crypto.utcapp.entity.ErrorEnvelope;
import com.wallet.crypto.utcapp.entity.MainToken;
import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.entity.UpdateVersionInfo;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.router.ExportPhraseRouter;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;
import com.wallet.crypto.utcapp.ui.barcode.BarcodeScannerActivity;
import com.wallet.crypto.utcapp.ui.widget.adapter.HomeAdapter;
import com.wallet.crypto.utcapp.updateversion.UpdateVersionManager;
import com.wallet.crypto.utcapp.util.DeviceUtils;
import com.wallet.crypto.utcapp.util.PasswordCheckDialog;
import com.wallet.crypto.utcapp.util.PreferenceUtils;
import com.wallet.crypto.utcapp.viewmodel.HomeViewModel;
import com.wallet.crypto.utcapp.viewmodel.HomeViewModelFactory;
import com.wallet.crypto.utcapp.widget.DepositView;
import com.wallet.crypto.utcapp.widget.SystemView;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;
import java.util.Map;

import javax.inject.Inject;

public class HomeFragment extends Fragment implements View.OnClickListener
{
    @Inject
    HomeViewModelFactory homeViewModelFactory;
    private HomeViewModel viewModel;
    private HomeAdapter adapter;
    private SystemView systemView;
    private Dialog dialog;
    /**
     * Camera is the only permission asked for, through request code 5 in startScan.
     */
    private String[] mPermissionList = new String[]{Manifest.permission.CAMERA};
    /**
     * Set when startScan asks for camera permission; the permission dialog pauses and resumes the
     * fragment, so the next onResume skips prepare() and clears the flag instead.
     */
    private boolean isRequestPermission = false;
    private View view;
    @Inject
    UpdateWalletBackupFlag updateWalletBackupFlag;
    /**
     * Rebuilt on every balance update and null until the first one arrives; amount, image and
     * price stay null when the balance map is null, and price stays null when the map has no
     * "PRICE" entry.
     */
    MainToken mainToken;
    /**
     * Request code for the scanner started in startScan; onActivityResult here acts only on
     * C.REQUESTNETWORK.
     */
    int REQUEST_QR_CODE =1;
    PasswordCheckDialog passwordCheckDialog;
    /**
     * Its observers are registered with the fragment itself as owner, not the view lifecycle, and
     * its check thread is stopped in onDestroy.
     */
    UpdateVersionManager updateVersionManager = new UpdateVersionManager();

    ManageWalletsRouter manageWalletsRouter = new ManageWalletsRouter();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.activity_transactions_wyb, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        // Method references route the adapter's token, pay and collections clicks to the handlers
        // below; the fourth argument is passed as null.
        adapter = new HomeAdapter(this::onTokenClick, this::onPayClick,this::onCollectionsClick,null);

        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        systemView = view.findViewById(R.id.system_view);

        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        systemView.attachRecyclerView(list);
        systemView.attachSwipeRefreshLayout(refreshLayout);
        view.findViewById(R.id.action_buy).setOnClickListener(this);
        view.findViewById(R.id.try_again).setOnClickListener(this);

        // Scoped to the fragment, so the same view model and its current LiveData values outlive a
        // destroyed view and are observed again on the next onViewCreated.
        viewModel = ViewModelProviders.of(this, homeViewModelFactory)
                .get(HomeViewModel.class);
        // Observers are bound to the view's lifecycle, so a view made again for the same fragment
        // gets one set of them and the old view's set stops delivering.
        viewModel.progress().observe(getViewLifecycleOwner(), systemView::showProgress);
        viewModel.error().observe(getViewLifecycleOwner(), this::onError);
        viewModel.defaultNetwork().observe(getViewLifecycleOwner(), this::onDefaultNetwork);
        viewModel.defaultWalletBalance().observe(getViewLifecycleOwner(), this::onBalanceChanged);
        viewModel.defaultWallet().observe(getViewLifecycleOwner(), this::onDefaultWallet);
        viewModel.tokens().observe(getViewLifecycleOwner(), this::onDefaultToken);
        viewModel.isMneMonic().observe(getViewLifecycleOwner(), this::onIsMneMonic);

        viewModel.phrase().observe(getViewLifecycleOwner(), this::onPhrase);

        refreshLayout.setOnRefreshListener(viewModel::getBalance);
        // The version check runs only when PreferenceUtils reports that an update is needed; an
        // arriving info value opens the update dialog.
        if(PreferenceUtils.IsNeedUpdateApp(getActivity())){
            updateVersionManager.updateInfo().observe(this, this::onUpdateInfo);
            updateVersionManager.updateResult().observe(this,this::onUpdateReturn);
            updateVersionManager.checkVersion(getActivity());
        }
        // Made again for each view; onIsMneMonic recreates it if it is null, and onPause hides it.
        passwordCheckDialog = new PasswordCheckDialog(getContext());
    }

    /**
     * The info argument is not read; showUpdataDialog gets only the activity.
     */
    private void onUpdateInfo(UpdateVersionInfo info){
        updateVersionManager.showUpdataDialog(getActivity());
    }
    // The update result needs no handling here.
    private void onUpdateReturn(Integer result){
    }

    /**
     * Receives the phrase strings requested through homeExportPhrase from the badge set up in
     * onIsMneMonic, and hands them with the current default wallet to ExportPhraseRouter, passing
     * false as the last argument.
     */
    private void onPhrase(String[] strs){
        ExportPhraseRouter router = new ExportPhraseRouter();
        router.export(getActivity(),strs,viewModel.defaultWallet().getValue(),false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // adapter and viewModel are set only in onViewCreated, hence the null checks before the
        // token list and balance are wiped.
        if (requestCode == C.REQUESTNETWORK && resultCode==C.NEEDCLEAR){
            if(adapter !=null){
                adapter.clear();
            }
            if(viewModel!=null){
                // A null balance reaches onBalanceChanged, which then leaves mainToken with only
                // its network fields, so pay and scan fall back to "0" amounts.
                viewModel.defaultWalletBalance.setValue(null) ;
            }
        }
    }

    @Override
    public void onAttach(Context context)
    {
        // Injection comes before super.onAttach so homeViewModelFactory and updateWalletBackupFlag
        // are set before onCreate and onViewCreated use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint defaults to true, so a fragment never marked invisible prepares on
        // every resume; an invisible one only clears the permission flag.
        if(getUserVisibleHint() && !isRequestPermission){
            if (viewModel != null) {
                viewModel.prepare();
            }
        }else{
            isRequestPermission = false;
        }
        Log.d("切换：","HomeFragment onresume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("切换：","HomeFragment onPause");
        // Closes the deposit bottom sheet so it does not stay up once the fragment is no longer in
        // the foreground.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        if(null != passwordCheckDialog){
            passwordCheckDialog.hideDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(updateVersionManager !=null){
            updateVersionManager.stopCheckThread();
        }
    }

    private void onPayClick(View view){
            // The main token amount is passed for both amount arguments; each value falls back to
            // "0", and the image to "", while mainToken or that field is null, as before the first
            // balance arrives.
            viewModel.showSend(getActivity(), viewModel.defaultNetwork().getValue().symbol,
                    mainToken !=null && mainToken.amount !=null?mainToken.amount.toPlainString():"0",
                    mainToken !=null && mainToken.amount !=null?mainToken.amount.toPlainString():"0",
                    mainToken !=null?mainToken.image:"",
                    mainToken !=null && mainToken.price!=null?mainToken.price.toPlainString():"0"
            );
    }
    private void onCollectionsClick(View view) {
        viewModel.showMyAddress(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items already put in the menu elsewhere, so only
        // menu_home_add_wyb's items show.
        menu.clear();
        inflater.inflate(R.menu.menu_home_add_wyb,menu);
    }
    /**
     * When the fragment is marked visible, it prepares the data again and resets the toolbar with
     * an empty title; onDefaultWallet is what sets the wallet name.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewModel != null) {
                viewModel.prepare();
            }
            setToolBar("");
        }
    }
    /**
     * Casts the host to BaseActivity; the navigation icon becomes change_wallet, and tapping it
     * reaches android.R.id.home below, which opens wallet management.
     */
    private void setToolBar(String walletName) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((BaseActivity) activity).setCenterTitle(walletName);
            ((BaseActivity) activity).enableDisplayHomeAsUp();
            ((BaseActivity) activity).toolbar().setNavigationIcon(R.mipmap.change_wallet);
            activity.findViewById(R.id.app_bar).setElevation(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case falls through to super after its action, so the return value is always the
        // superclass's.
        switch (item.getItemId()){
            case R.id.action_add:
                viewModel.showAddToken(getActivity());
                break;
            case android.R.id.home:
                manageWalletsRouter.openNew(getActivity(),false);
                break;
            case  R.id.action_menu_sacn:
                startScan();
                break;
            case  R.id.action_menu_create_daibi:
                Intent intent = new Intent(getActivity(), CreateTokenActivity.class);
                // "ETH" is sent while no network value has loaded.
                intent.putExtra("NETWORK_SYMBOL",
                        viewModel!=null && viewModel.defaultNetwork()!=null && viewModel.defaultNetwork().getValue() !=null?
                                viewModel.defaultNetwork().getValue().symbol:"ETH");
                startActivity(intent);
                break;
            case  R.id.action_menu_shoukuan:
                viewModel.showMyAddress(getActivity());
                break;
            case  R.id.action_menu_zhifu:
                viewModel.showSend(getActivity(), viewModel.defaultNetwork().getValue() != null
                                ? viewModel.defaultNetwork().getValue().symbol : "ETH",
                        mainToken !=null && mainToken.amount !=null?mainToken.amount.toPlainString():"0",
                        mainToken !=null && mainToken.amount !=null?mainToken.amount.toPlainString():"0",
                        mainToken !=null?mainToken.image:"",
                        mainToken !=null && mainToken.price!=null?mainToken.price.toPlainString():"0"
                 );
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void startScan() {
        // When the camera is usable the scanner opens with the network's symbol ("ETH" until it
        // has loaded) and the main token's price, image and amount, each defaulting as in
        // onPayClick. Otherwise, on API 23 and up, camera permission is requested with code 5,
        // matched in onRequestPermissionsResult. Below 23 nothing happens.
        if(DeviceUtils.isCameraCanUse()){
            String amount = mainToken !=null && mainToken.amount !=null?mainToken.amount.toPlainString():"0";
            Intent intent = new Intent(getActivity(), BarcodeScannerActivity.class);
            intent.putExtra("SYMBOL", viewModel.defaultNetwork().getValue() != null
                    ? viewModel.defaultNetwork().getValue().symbol : "ETH");
            intent.putExtra("TOKEN_PRICE",mainToken !=null && mainToken.price!=null?mainToken.price.toPlainString():"0");
            intent.putExtra("EXTRA_WALLET_TOKEN_IMG",mainToken !=null?mainToken.image:"");
            intent.putExtra("AMOUNT",amount);
            startActivityForResult(intent,REQUEST_QR_CODE);
        }else{
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(mPermissionList, 5);
                isRequestPermission = true;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // action_buy opens the deposit sheet, try_again asks the view model to retry, and any
        // other id does nothing.
        switch (view.getId()){
            case  R.id.action_buy:
                openExchangeDialog();
                break;
            case R.id.try_again:
                viewModel.tryAgain();
                break;


        }
    }

    /**
     * Reads the map by the network symbol for the amount, "$" for the total, "PRICE" and
     * "MAIN_TOKEN_LOGO"; e.g. {"ETH":"1.5","$":"300"} on an ETH network gives amount 1.5 and total
     * 300 with price null, so pay sends "0" as the price. The network value must be set, as its
     * name is read before any check.
     */
    private void onBalanceChanged(Map<String, String> balance) {
        NetworkInfo networkInfo = viewModel.defaultNetwork()
                .getValue();
        Wallet value = viewModel.defaultWallet()
                .getValue();
        mainToken = new MainToken();
        mainToken.networkName = networkInfo.name;
        mainToken.networkSymbol = networkInfo.symbol;
        mainToken.currencySymbol = "US $";
        if (balance == null) return;
        mainToken.image = balance.get("MAIN_TOKEN_LOGO");
        if(!TextUtils.isEmpty(balance.get(networkInfo.symbol))){
            // A value that is not a decimal number makes the BigDecimal constructor throw
            // NumberFormatException.
            mainToken.amount = new BigDecimal(balance.get(networkInfo.symbol));
        }else{
            mainToken.amount = BigDecimal.ZERO;
        }
        if(!TextUtils.isEmpty(balance.get("$"))){
            mainToken.total = new BigDecimal(balance.get("$"));
        }else{
            mainToken.total = BigDecimal.ZERO;
        }
        if(!TextUtils.isEmpty(balance.get("PRICE"))){
            mainToken.price = new BigDecimal(balance.get("PRICE"));
        }
    }
    /**
     * Turns the token's raw integer balance into whole units before opening send; e.g.
     * 1500000000000000000 with 18 decimals divided by 10^18 gives "1.5". With 0 decimals the
     * balance is used as is, and a null balance sends "0". The main token amount goes in as the
     * separate balance argument.
     */
    private void onTokenClick(View view,Token token){
        Context context = view.getContext();
        BigDecimal tokenBalance = token.balance;
        String amount = "";
        if(tokenBalance !=null ){
            // divide without a MathContext throws only on a non-terminating quotient, which
            // dividing by a power of ten never gives; the double from Math.pow is exact for powers
            // of ten up to 10^22.
            BigDecimal base = new BigDecimal(Math.pow(10,token.tokenInfo.decimals));
            BigDecimal value = token.tokenInfo.decimals > 0? token.balance.divide(base):token.balance;
            // Swaps a zero with scale, such as 0E-18, for plain ZERO so the text is "0" rather
            // than "0.000000000000000000".
            value = value.compareTo(BigDecimal.ZERO) == 0? BigDecimal.ZERO:value;
            amount =   value.toPlainString();
            amount = new BigDecimal(amount).toPlainString();

        }else{
            amount = "0";
        }
        String balance = mainToken !=null && mainToken.amount !=null?mainToken.amount.toPlainString():"0";
        viewModel.showSendToken(getActivity(),token.tokenInfo.address,token.tokenInfo.symbol,token.tokenInfo.decimals,
                viewModel.defaultNetwork().getValue().symbol,
                amount,
                balance,
                token.tokenInfo.image,
                token.tokenInfo.price
        );
    }
    private void onDappClick(View view, DappItem item)
    {
    }

    private void setWalletName(String walletName) {
        if(walletName ==null) return;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((BaseActivity) activity).setCenterTitle(walletName);
        }
    }

    private void onDefaultWallet(Wallet wallet) {
        // The title is the name stored locally for the wallet's address; wallet must not be null
        // here.
        setToolBar(PreferenceUtils.getWalletName(getActivity(),wallet.address));
    }

    private void onDefaultToken(Token[] tokens) {
        // Passes mainToken as it stands when the tokens arrive, which is null if no balance has
        // been delivered yet.
        adapter.setMainTokens(mainToken,tokens);

    }
    private void onDefaultNetwork(NetworkInfo networkInfo) {

    }

    /**
     * Hides the backup badge, then shows it only when isMneMonic is true and getIsSkip holds for
     * the default wallet; tapping it opens the password check, whose callback requests the phrase
     * export that comes back through onPhrase.
     */
    private void onIsMneMonic(boolean isMneMonic) {
        FragmentActivity activity = getActivity();
        if(activity !=null){
            View badge = activity.findViewById(R.id.home_wallet_name_is_backup);
            if (badge != null) badge.setVisibility(View.GONE);
            if(isMneMonic && updateWalletBackupFlag.getIsSkip(viewModel.defaultWallet().getValue())){
                Toolbar toolbar = activity.findViewById(R.id.toolbar);
                if(toolbar !=null){
                    TextView view = toolbar.findViewById(R.id.home_wallet_name_is_backup);
                    if(view!=null){
                        view.setVisibility(View.VISIBLE);
                        view.setOnClickListener(v ->{
                            if(null == passwordCheckDialog){
                                passwordCheckDialog = new PasswordCheckDialog(getContext());
                            }
                            passwordCheckDialog.CheckPwDialog(getContext(),pw->{
                                viewModel.homeExportPhrase(viewModel.defaultWallet().getValue());
                            });
                        });
                    }
                }
            }
        }

    }


    private void onError(ErrorEnvelope errorEnvelope)
    {
        // Every error shows the same balance-load message, and the envelope is not read.
        Snackbar.make(systemView, getString(R.string.error_fail_load_balance), Snackbar.LENGTH_LONG)
                .show();
    }

    private void openExchangeDialog() {
        // With no default wallet, a toast is shown in place of the sheet.
        Wallet wallet = viewModel.defaultWallet().getValue();
        if (wallet == null) {
            Toast.makeText(getActivity(), getString(R.string.error_wallet_not_selected), Toast.LENGTH_SHORT).show();
            return;
        }

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        DepositView depositView = new DepositView(getActivity(), wallet);
        depositView.setOnDepositClickListener(this::onDepositClick);
        dialog.setContentView(depositView);
        dialog.show();
        // Kept so that onPause can dismiss it.
        this.dialog = dialog;
    }

    private void onDepositClick(View view, Uri uri)
    {
        viewModel.openDeposit(getActivity(), uri);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 5 matches the request made in startScan; when the permission is granted, startScan
            // runs again.
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.camera_permision_not_granted), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

}
