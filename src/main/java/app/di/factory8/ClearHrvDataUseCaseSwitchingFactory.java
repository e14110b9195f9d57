/*
 * Builds one of two objects from a single untyped provider: ClearHrvDataUseCase from a health data
 * repository, or ViewDailyInsightUseCase from a consents data source. The case index chosen by
 * createCase0 or createCase1 decides the branch, and get() casts the provided value to match it.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthDataRepository;

import app.di.adapter.ViewDailyInsightUseCase;

public final class ClearHrvDataUseCaseSwitchingFactory implements Factory<Object> {

    public final Provider<Object> provider;

    public final int caseIndex;

    public ClearHrvDataUseCaseSwitchingFactory(Provider<Object> repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = repository;
    }

    @Override
    public Object get() {
        // Only 0 is tested, so every other index, not just 1, takes the default branch.
        return switch (caseIndex) {
            case 0 -> {
                HealthDataRepository r = (HealthDataRepository) provider.get();
                yield new ClearHrvDataUseCase(r);
            }
            default -> {
                // Throws ClassCastException if the provider was paired with the wrong index.
                ConsentsDataSource ds = (ConsentsDataSource) provider.get();
                yield new ViewDailyInsightUseCase(ds);
            }
        };
    }

    public static ClearHrvDataUseCaseSwitchingFactory createCase0(Provider<HealthDataRepository> provider) {
        return new ClearHrvDataUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 0);
    }

    public static ClearHrvDataUseCaseSwitchingFactory createCase1(Provider<ConsentsDataSource> provider) {
        return new ClearHrvDataUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 1);
    }
}
