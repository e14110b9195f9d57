package zennelio;

import app.bracelets.steps.SummaryFactory;
import app.chat.factory.GlobalStateMachine;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

/**
 * Only keeps the two references it is given. Nothing is resolved here.
 */
public final class ProviderHolder {
    public final Provider<GlobalStateMachine> provider;
    public final SummaryFactory repository;

    public ProviderHolder(DelegateFactory provider, SummaryFactory repository) {
        super();
        this.provider = provider;
        this.repository = repository;
    }
}
