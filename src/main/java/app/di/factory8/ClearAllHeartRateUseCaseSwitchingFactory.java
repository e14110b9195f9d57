/*
 * One class serves two bindings: the stored Provider<Object> and the case index set at
 * construction together decide what get() builds. The createCase methods pair each provider type
 * with its index, and get() casts the provided value back to that type before constructing the
 * result.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import repository.HealthDataRepository;

import app.di.adapter.DeleteDalnoLorCycleUseCase;

public final class ClearAllHeartRateUseCaseSwitchingFactory implements Factory<Object> {

    public final Provider<Object> provider;

    /**
     * Fixed for the lifetime of the instance. It must agree with what the provider returns,
     * because get() chooses its cast from this value alone.
     */
    public final int caseIndex;

    public ClearAllHeartRateUseCaseSwitchingFactory(Provider<Object> repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = repository;
    }

    @Override
    public Object get() {
        // 0 builds ClearAllHeartRateUseCase, and every other index builds
        // DeleteDalnoLorCycleUseCase. A wrong provider type throws ClassCastException here.
        return switch (caseIndex) {
            case 0 -> {
                HealthDataRepository r = (HealthDataRepository) provider.get();
                yield new ClearAllHeartRateUseCase(r);
            }
            default -> {
                ConsentsDataSource ds = (ConsentsDataSource) provider.get();
                yield new DeleteDalnoLorCycleUseCase(ds);
            }
        };
    }

    public static ClearAllHeartRateUseCaseSwitchingFactory createCase0(Provider<HealthDataRepository> provider) {
        // The cast is routed through Provider<?> because Provider<HealthDataRepository> cannot be
        // cast straight to Provider<Object>. The cast is unchecked, so no type is verified until
        // get() runs.
        return new ClearAllHeartRateUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 0);
    }

    public static ClearAllHeartRateUseCaseSwitchingFactory createCase1(Provider<ConsentsDataSource> provider) {
        return new ClearAllHeartRateUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 1);
    }
}
