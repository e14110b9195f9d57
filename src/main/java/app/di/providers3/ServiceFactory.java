/*
 * One factory class serves two bindings, chosen by the kind field. Kind 0 builds a
 * FetchHistoryRriDataUseCase from a DashboardActionSet, and any other kind builds a
 * RecommendationStatusMapper from a TimeProvider. The two static creators fix the kind, which
 * keeps the raw provider's element type in line with the cast in get().
 */
package app.di.providers3;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.shared.data.DashboardActionSet;
import cycle.recommendations.RecommendationStatusMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory {
    /**
     * Selects the branch in get(); createStore sets 0 and createService sets 1.
     */
    public final int kind;
    public final Provider provider;

    public ServiceFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                DashboardActionSet store = (DashboardActionSet) provider.get();
                return new FetchHistoryRriDataUseCase(store);
            }
            // Any kind other than 0 takes this branch and casts the provider result to
            // TimeProvider.
            default: {
                TimeProvider clock = (TimeProvider) provider.get();
                return new RecommendationStatusMapper(clock);
            }
        }
    }

    public static ServiceFactory createStore(Provider<DashboardActionSet> storeProvider) {
        return new ServiceFactory(storeProvider, 0);
    }

    /**
     * StateHolderFactory is passed as the raw Provider, and it supplies the value that the default
     * branch casts to TimeProvider.
     */
    public static ServiceFactory createService(StateHolderFactory clockProvider) {
        return new ServiceFactory(clockProvider, 1);
    }
}
