/*
 * Builds one of two objects on each get call, chosen by the selector fixed at construction.
 * Selector 0 wraps the provider's value, cast to Context, in a new ContextHolder. Any other
 * selector wraps it, cast to AppDataRepository, in a new BraceletsFlow. The provider must supply
 * the type that its selector expects.
 */
package context;

import android.content.Context;

import app.repository.AppDataRepository;
import app.bracelets.BraceletsFlow;
import app.context4.ContextHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextHolderSwitchingFactory implements Factory {

    /**
     * Only 0 is tested. Every other value, including 1 from createCase1, takes the BraceletsFlow
     * branch.
     */
    public final int selector;
    public final Provider provider;

    public ContextHolderSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    /**
     * The given InstanceFactory is stored as the provider, and get then casts its result to Context.
     */
    public static ContextHolderSwitchingFactory createCase0(InstanceFactory delegate) {
        return new ContextHolderSwitchingFactory( delegate,0);
    }

    public static ContextHolderSwitchingFactory createCase1(Provider provider) {
        return new ContextHolderSwitchingFactory(provider,1);
    }

    // The selector decides which object this instance builds.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // A provider yielding something other than a Context makes this cast throw
                // ClassCastException.
                return new ContextHolder(((Context) this.provider.get()));
            default:
                return new BraceletsFlow(((AppDataRepository)this.provider.get()));
        }
    }
}
