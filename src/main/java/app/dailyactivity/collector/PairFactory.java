/*
 * Supplies MainFactory's WaterCollector: each get() pairs the current TimeProvider with the
 * water-drunk-by-date use case in a new collector.
 */
package app.dailyactivity.collector;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.mapper.GetWaterDrunkByDateUseCase;
import app.mapper.GetWaterDrunkByDateUseCaseFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PairFactory implements Factory {
    public final Provider<TimeProvider> deviceProvider;
    public final Provider<GetWaterDrunkByDateUseCase> localeProvider;

    public PairFactory(StateHolderFactory deviceProvider, GetWaterDrunkByDateUseCaseFactory localeProvider) {
        // The cast through raw Provider is unchecked, so the element type is first checked when
        // get() assigns the result to a TimeProvider, where a mismatch raises ClassCastException.
        this.deviceProvider = (Provider<TimeProvider>) (Provider) deviceProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public Object get() {
        TimeProvider timeProvider = deviceProvider.get();
        GetWaterDrunkByDateUseCase getWaterDrunkByDateUseCase = localeProvider.get();
        return new WaterCollector(timeProvider, getWaterDrunkByDateUseCase);
    }
}
