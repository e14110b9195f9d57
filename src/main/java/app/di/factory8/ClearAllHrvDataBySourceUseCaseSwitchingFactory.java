/*
 * Builds, per get() call, one of two objects from a single untyped Provider<Object>. The case
 * index fixed at construction picks the branch, and the provider must yield the matching
 * dependency, either a health data repository or a consents data source. createCase0 and
 * createCase1 are the typed constructors that keep provider and index correctly paired.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HealthDataRepository;

import app.di.adapter.UpdateDalnoLorCycleUseCase;

public final class ClearAllHrvDataBySourceUseCaseSwitchingFactory implements Factory<Object> {

    public final Provider<Object> provider;

    public final int caseIndex;

    /**
     * The constructor is public and does no checking, so passing a provider whose type does not
     * match caseIndex still compiles and fails only inside get().
     */
    public ClearAllHrvDataBySourceUseCaseSwitchingFactory(Provider<Object> repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = repository;
    }

    @Override
    public Object get() {
        // 0 builds ClearAllHrvDataBySourceUseCase, and any other index builds
        // UpdateDalnoLorCycleUseCase. A mismatched provider type throws ClassCastException
        // here.
        return switch (caseIndex) {
            case 0 -> {
                HealthDataRepository r = (HealthDataRepository) provider.get();
                yield new ClearAllHrvDataBySourceUseCase(r);
            }
            default -> {
                ConsentsDataSource ds = (ConsentsDataSource) provider.get();
                yield new UpdateDalnoLorCycleUseCase(ds);
            }
        };
    }

    public static ClearAllHrvDataBySourceUseCaseSwitchingFactory createCase0(Provider<HealthDataRepository> provider) {
        // The double cast through Provider<?> is required by generic invariance, and the resulting
        // unchecked cast adds no runtime check.
        return new ClearAllHrvDataBySourceUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 0);
    }

    public static ClearAllHrvDataBySourceUseCaseSwitchingFactory createCase1(Provider<ConsentsDataSource> provider) {
        return new ClearAllHrvDataBySourceUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 1);
    }
}
