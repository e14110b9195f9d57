/*
 * One factory class covering two bindings, chosen by which constructor ran. Kind 0 builds a
 * Session with a new ArticleCatalog, and kind 1 builds a ConsentRouter from a ModuleConfig and a
 * PolicyInfoProvider.
 */
package data.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.article.ArticleCatalog;
import app.locale.formatting.LocalizedStrings;
import app.consent.nav.ConsentRouter;
import app.consent.nav.ModuleConfig;
import navigation.ModuleConfigFactory;
import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;

import app.redux.ActionDispatcher;

public final class SwitchingFactory implements Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The first provider must yield the ActionDispatcher and the second the LocalizedStrings,
     * which is the reverse of SessionFactory's parameter order.
     */
    public SwitchingFactory(Provider provider, Provider provider2) {
        this.kind = 0;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * The ModuleConfigFactory goes into secondProvider, which the default branch casts back to
     * ModuleConfigFactory. create passes a NetworkClientFactory as the provider whose result is
     * cast to PolicyInfoProvider.
     */
    public SwitchingFactory(ModuleConfigFactory moduleConfigFactory, Provider provider) {
        this.kind = 1;
        this.secondProvider = moduleConfigFactory;
        this.firstProvider = provider;
    }

    public static SwitchingFactory create(ModuleConfigFactory moduleConfigFactory, NetworkClientFactory networkClientFactory) {
        return new SwitchingFactory(moduleConfigFactory, networkClientFactory);
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.firstProvider.get();
                return new Session(new ArticleCatalog(), (LocalizedStrings) this.secondProvider.get(), actionDispatcher);
            default:
                return new ConsentRouter((ModuleConfig) ((ModuleConfigFactory) this.secondProvider).get(), (PolicyInfoProvider) this.firstProvider.get());
        }
    }
}
