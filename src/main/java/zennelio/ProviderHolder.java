/*
 * Holds a provider of GlobalStateMachine together with a SummaryFactory so that both can be passed
 * around as one value.
 */
package zennelio;

import app.bracelets.steps.SummaryFactory;
import app.chat.factory.GlobalStateMachine;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

public final class ProviderHolder {
    public final Provider<GlobalStateMachine> provider;
    public final SummaryFactory summaryFactory;

    /**
     * Takes a DelegateFactory and stores it as a Provider, so the underlying delegate is only
     * reached when get() is later called on it.
     */
    public ProviderHolder(DelegateFactory provider, SummaryFactory summaryFactory) {
        super();
        this.provider = provider;
        this.summaryFactory = summaryFactory;
    }
}
