package zennelio;

import app.bracelets.steps.SummaryFactory;
import app.chat.factory.GlobalStateMachine;

/**
 * Only keeps the two references it is given. Nothing is resolved here.
 */
public final class ProviderHolder {
    public final dagger.internal.h_2<GlobalStateMachine> provider;
    public final SummaryFactory repository;

    public ProviderHolder(dagger.internal.b_2 provider, SummaryFactory repository) {
        super();
        this.provider = provider;
        this.repository = repository;
    }
}
