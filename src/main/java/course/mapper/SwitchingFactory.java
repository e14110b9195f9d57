/*
 * Picks what to build by an integer kind over one shared provider. Kind 0 yields a
 * LocalizedViewStateMapper from LocalizedStrings, and every other kind yields a
 * ReconnectFitnessTrackerUseCase from a DashboardDataRepository.
 */
package course.mapper;

import app.locale.formatting.LocalizedStrings;
import app.shared.data.DashboardDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.fitnesstracker.usecases.ReconnectFitnessTrackerUseCase;

public final class SwitchingFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public SwitchingFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public static SwitchingFactory reconnectFitnessTrackerFactory(Provider provider) {
        return new SwitchingFactory(provider, 1);
    }

    @Override
    public final Object get() {
        // The default label comes first but still applies only when kind is not 0. For example,
        // the helper's kind 1 lands there.
        switch (this.kind) {
            default:
                DashboardDataRepository dashboardRepository = (DashboardDataRepository) this.provider.get();
                return new ReconnectFitnessTrackerUseCase(dashboardRepository);
            case 0:
                LocalizedStrings localizedStrings = (LocalizedStrings) this.provider.get();
                return new LocalizedViewStateMapper(localizedStrings);
        }
    }
}
