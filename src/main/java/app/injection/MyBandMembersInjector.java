/*
 * Wires a MyBandFragment. The constructor builds one BraceletViewModelFactory from the reusable
 * scope and the action dispatcher provider. inject assigns that factory to the fragment's
 * navigator field and fetches permissionManager from the app component's authProvider2 on each
 * call.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.myBand.MyBandFragment;
import app.redux.ActionDispatcher;
import braceletui.BraceletViewModelFactory;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class MyBandMembersInjector implements AndroidInjector {
    /**
     * Kept so inject can fetch permissionManager from the auth provider at inject time.
     */
    public final AppComponent appComponent;
    public final BraceletViewModelFactory viewModelFactory;

    public MyBandMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        SingleProviderFactory singleProviderFactory = appComponent.singleProviderFactory;
        KindSwitchFactory kindSwitchFactory = appComponent.remoteConfigModule;
        Provider<LocaleInfo> provider = appComponent.userSessionProvider;
        Provider<LocalizedStrings> provider2 = appComponent.connectivityProvider2;
        Provider<ActionDispatcher> provider3 = appComponent.actionDispatcherProvider;
        // Created once per injector, so every fragment injected by the same instance shares this
        // factory.
        this.viewModelFactory = new BraceletViewModelFactory(appComponent.reusableScope, provider3);
    }

    @Override
    public final void inject(Object obj) {
        MyBandFragment myBandFragment = (MyBandFragment) obj;
        myBandFragment.navigator = this.viewModelFactory;
        // authProvider2.get runs per inject, so the fragment gets whatever that provider returns
        // at that moment.
        myBandFragment.permissionManager = this.appComponent.authProvider2.get();
    }
}
