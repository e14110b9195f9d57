/*
 * Builds one of two objects per get call, picked by a fixed selector. Selector 0 asks the stored
 * ContextHolderSwitchingFactory for its result and wraps that ContextHolder in a new
 * NavigatorHolder. That factory must therefore be built for its ContextHolder case. Any other
 * selector wraps an AppDataRepository from the provider in a new BooleanFlow.
 */
package context;

import app.repository.AppDataRepository;
import app.bracelets.BooleanFlow;
import app.context4.ContextHolder;
import app.context4.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigatorHolderSwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;

    public NavigatorHolderSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    public static NavigatorHolderSwitchingFactory createCase1(Provider provider) {
        return new NavigatorHolderSwitchingFactory(provider,1);
    }

    public static NavigatorHolderSwitchingFactory createCase0(ContextHolderSwitchingFactory factory) {
        return new NavigatorHolderSwitchingFactory(factory,0);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        switch (this.selector) {
            case 0:
                // The provider is cast to ContextHolderSwitchingFactory before get is called. A
                // provider of another class makes this throw ClassCastException.
                return new NavigatorHolder(((ContextHolder) ((ContextHolderSwitchingFactory) this.provider).get()));
            default:
                return new BooleanFlow(((AppDataRepository)this.provider.get()));
        }
    }
}
