/*
 * Declares the activities that receive Android member injection and which modules each one's
 * subcomponent installs. Each abstract method marked @ContributesAndroidInjector makes Dagger
 * build a subcomponent for the returned activity type and register its builder in the
 * activity-injector map; the matching BuildersModule_Bind classes hold those subcomponents. All
 * entries but MyAddressActivity carry @ActivityScope, so scoped objects from their modules live as
 * long as one activity instance. Some modules are shared, yet each activity still gets its own
 * subcomponent instance.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.ui.AddTokenActivity;
import com.wallet.crypto.utcapp.ui.ConfirmationActivity;
import com.wallet.crypto.utcapp.ui.ConfirmationCreateActivity;
import com.wallet.crypto.utcapp.ui.CreateTokenActivity;
import com.wallet.crypto.utcapp.ui.DappDetailActivity;
import com.wallet.crypto.utcapp.ui.ExportPhraseActivity;
import com.wallet.crypto.utcapp.ui.GasSettingsActivity;
import com.wallet.crypto.utcapp.ui.ImportWalletActivity;
import com.wallet.crypto.utcapp.ui.MainActivity;
import com.wallet.crypto.utcapp.ui.MyAddressActivity;
import com.wallet.crypto.utcapp.ui.NetWorkActivity;
import com.wallet.crypto.utcapp.ui.SendActivityAdvance;
import com.wallet.crypto.utcapp.ui.SplashActivity;
import com.wallet.crypto.utcapp.ui.TransactionDetailActivity;
import com.wallet.crypto.utcapp.ui.WalletDetailActivity;
import com.wallet.crypto.utcapp.ui.WalletsActivity;
import com.wallet.crypto.utcapp.ui.dapp.activity.DappActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract public class BuildersModule {

    /**
     * CreateTokenActivity installs SendModule rather than a module of its own, so it gets the same
     * bindings as SendActivityAdvance, each in a separate instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SendModule.class)
    abstract CreateTokenActivity bindCreateTokenModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplashModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = AddTokenModule.class)
    abstract AddTokenActivity bindAddTokenActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = SendModule.class)
    abstract SendActivityAdvance bindSendModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = GasSettingsModule.class)
    abstract GasSettingsActivity bindGasSettingsModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = ConfirmationModule.class)
    abstract ConfirmationActivity bindConfirmationModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = ConfirmationCreateModule.class)
    abstract ConfirmationCreateActivity bindConfirmationCreateModule();

    /**
     * AccountsManageModule is installed here and in the next two entries, so changing it affects
     * the wallet list, phrase export and wallet detail screens together.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AccountsManageModule.class)
    abstract WalletsActivity bindManageWalletsModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = AccountsManageModule.class)
    abstract ExportPhraseActivity bindExportPhraseActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ImportModule.class)
    abstract ImportWalletActivity bindImportWalletModule();

    /**
     * The trailing comma inside the array is legal Java and adds no module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            AccountsManageModule.class,
    })
    abstract WalletDetailActivity bindWalletDetailActivityModule();

    /**
     * With no modules, this subcomponent can inject only what the parent AppComponent graph and
     * constructor-injected classes provide.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    abstract NetWorkActivity bindNetWorkActivity();

    /**
     * MainActivity's subcomponent installs six modules, one for the activity and five for its
     * settings, tokens, transactions, discover and news parts; all of them share the one activity
     * scope.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {
            MainActivityModule.class,
            SettingsModule.class,
            TokensFragmentModule.class,
            TransactionFragmentModule.class,
            DiscoverFragmentModule.class,
            NewsFragmentModule.class,})
    abstract MainActivity bindMainActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = TransactionDetailModule.class)
    abstract TransactionDetailActivity bindTransactionDetailModule();

    @ContributesAndroidInjector()
    abstract MyAddressActivity bindMyAddressModule();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract DappDetailActivity bindDappDetailActivity();

    /**
     * Installing BrowserFragmentInjectorModule makes BrowserFragment's injector a child of this
     * activity's subcomponent, so the fragment can use the activity's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {BrowserFragmentInjectorModule.class})
    abstract DappActivity bindDappActivity();
}
