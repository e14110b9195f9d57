/*
 * Builds one of two objects, chosen by the kind fixed at construction. Kind 0 builds an
 * AndroidDeepLinkNavigator from a context, a navigator and a store URL provider; any other kind
 * builds a RemoteConfigsRepositoryImpl from a remote store, a config saver and a local store. The
 * three providers are used by position, so what each one must supply depends on kind.
 */
package app.deeplink4;

import android.content.Context;

import app.di.client.ConfigMapper;
import app.di.client.PurchaseGrouperImpl;
import app.di.factories5.ConfigSaver;
import app.di.factories5.RemoteConfigLocalStore;
import app.di.factories5.RemoteConfigRemoteStore;
import app.di.factories5.RemoteConfigsFactory;
import app.repositories.StoreUrlProvider;
import remoteconfig2.RemoteConfigsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchingFactory implements Factory {
    public final int kind;
    /**
     * Supplies the Context for kind 0 and the RemoteConfigRemoteStore for other kinds. The field
     * names fit only the kind 0 case.
     */
    public final Provider contextProvider;
    /**
     * Supplies the navigator for kind 0 and the ConfigSaver for other kinds.
     */
    public final Provider settingsProvider;
    /**
     * Supplies the StoreUrlProvider for kind 0; for other kinds it must itself be a
     * RemoteConfigsFactory.
     */
    public final Provider analyticsProvider;

    public SwitchingFactory(Factory delegateProvider, Provider okHttpClientBuilderProvider, Factory gsonProvider, int kind) {
        this.kind = kind;
        this.contextProvider = delegateProvider;
        this.settingsProvider = okHttpClientBuilderProvider;
        this.analyticsProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        // kind selects which binding this provider creates
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                app.navigation9.DeepLinkNavigator navigatorMainLazy = (app.navigation9.DeepLinkNavigator) this.settingsProvider.get();
                StoreUrlProvider storeUrlProviderLazy = (StoreUrlProvider) this.analyticsProvider.get();
                return new AndroidDeepLinkNavigator(context, navigatorMainLazy, storeUrlProviderLazy);
            default:
                RemoteConfigRemoteStore remoteConfigRemoteStore = (RemoteConfigRemoteStore) this.contextProvider.get();
                // The grouper and the mapper are built directly on each get rather than taken from
                // providers.
                PurchaseGrouperImpl purchaseGrouperImpl = new PurchaseGrouperImpl();
                ConfigSaver configSaver = (ConfigSaver) this.settingsProvider.get();
                ConfigMapper configMapper = new ConfigMapper();
                // The third provider is cast to RemoteConfigsFactory before get, so any other
                // provider type throws ClassCastException here.
                RemoteConfigLocalStore remoteConfigLocalStore = (RemoteConfigLocalStore) ((RemoteConfigsFactory) this.analyticsProvider).get();
                return new RemoteConfigsRepositoryImpl(remoteConfigRemoteStore, purchaseGrouperImpl, configSaver, configMapper, remoteConfigLocalStore);
        }
    }
}
