/*
 * Builds ClearHrvDataForPeriodUseCase from a health data repository or
 * UpdateDalnoLorProfileUseCase from a consents data source. Both share one Provider<Object> field,
 * and an int fixed at construction picks the branch. The two static createCase methods are the
 * typed way to obtain a correctly paired instance.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthDataRepository;

import app.di.adapter.UpdateDalnoLorProfileUseCase;

public final class ClearHrvDataForPeriodUseCaseSwitchingFactory implements Factory<Object> {

    public final Provider<Object> provider;

    public final int caseIndex;

    public ClearHrvDataForPeriodUseCaseSwitchingFactory(Provider<Object> repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = repository;
    }

    @Override
    public Object get() {
        // 0 builds ClearHrvDataForPeriodUseCase, and any other index builds
        // UpdateDalnoLorProfileUseCase. A mismatched provider type throws ClassCastException
        // here.
        return switch (caseIndex) {
            case 0 -> {
                HealthDataRepository r = (HealthDataRepository) provider.get();
                yield new ClearHrvDataForPeriodUseCase(r);
            }
            default -> {
                ConsentsDataSource ds = (ConsentsDataSource) provider.get();
                yield new UpdateDalnoLorProfileUseCase(ds);
            }
        };
    }

    public static ClearHrvDataForPeriodUseCaseSwitchingFactory createCase0(Provider<HealthDataRepository> provider) {
        // Example: createCase0(p) stores index 0. A later get() then calls p.get(), casts the
        // result to HealthDataRepository and wraps it in a new ClearHrvDataForPeriodUseCase.
        return new ClearHrvDataForPeriodUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 0);
    }

    public static ClearHrvDataForPeriodUseCaseSwitchingFactory createCase1(Provider<ConsentsDataSource> provider) {
        return new ClearHrvDataForPeriodUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 1);
    }
}
