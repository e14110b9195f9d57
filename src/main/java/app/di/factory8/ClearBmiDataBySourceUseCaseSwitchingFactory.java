/*
 * Switches between building ClearBmiDataBySourceUseCase over a BMI repository and
 * CreateDalnoLorCycleUseCase over a consents data source, using one Provider<Object> plus a case
 * index. The provider is queried again on every get() call, so each call returns a new object.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.BmiRepository;

import app.di.adapter.CreateDalnoLorCycleUseCase;

public final class ClearBmiDataBySourceUseCaseSwitchingFactory implements Factory<Object> {

    /**
     * Typed only as Object so that both dependency kinds fit in one field. Its real element type
     * is fixed by whichever createCase method built this instance.
     */
    public final Provider<Object> provider;

    public final int caseIndex;

    public ClearBmiDataBySourceUseCaseSwitchingFactory(Provider<Object> repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = repository;
    }

    @Override
    public Object get() {
        // 0 builds ClearBmiDataBySourceUseCase, and any other index builds
        // CreateDalnoLorCycleUseCase. A mismatched provider type throws ClassCastException
        // here.
        return switch (caseIndex) {
            case 0 -> {
                BmiRepository r = (BmiRepository) provider.get();
                yield new ClearBmiDataBySourceUseCase(r);
            }
            default -> {
                ConsentsDataSource ds = (ConsentsDataSource) provider.get();
                yield new CreateDalnoLorCycleUseCase(ds);
            }
        };
    }

    public static ClearBmiDataBySourceUseCaseSwitchingFactory createCase0(Provider<BmiRepository> provider) {
        return new ClearBmiDataBySourceUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 0);
    }

    /**
     * The consents provider has to be paired with a non-zero index. Pairing it with 0 would make
     * get() cast a consents data source to BmiRepository.
     */
    public static ClearBmiDataBySourceUseCaseSwitchingFactory createCase1(Provider<ConsentsDataSource> provider) {
        return new ClearBmiDataBySourceUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 1);
    }
}
