/*
 * Multiplexes three bindings through one Provider<Object> and an int case index: a use case over
 * the health data repository, one over the consents data source, and a view-state mapper over an
 * action dispatcher. get() casts the provided value according to the index, so the provider type
 * and the index must agree.
 */
package app.di.factory8;

import app.redux.ActionDispatcher;
import consents.data.ConsentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import repository.HealthDataRepository;

import app.consent5.WithdrawIntercomConsentViewStateMapper;

import app.di.adapter.UpdateDalnoLorStatusUseCase;

public final class DateRangeUseCaseSwitchingFactory implements Factory<Object> {

    public final Provider<Object> provider;

    public final int caseIndex;

    public DateRangeUseCaseSwitchingFactory(Provider<Object> repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = repository;
    }

    @Override
    public Object get() {
        // 0 builds DateRangeUseCase, 1 builds UpdateDalnoLorStatusUseCase, and any other
        // index builds WithdrawIntercomConsentMapper. A mismatched provider type throws
        // ClassCastException.
        return switch (caseIndex) {
            case 0 -> {
                HealthDataRepository r = (HealthDataRepository) provider.get();
                yield new DateRangeUseCase(r);
            }
            case 1 -> {
                ConsentsDataSource ds = (ConsentsDataSource) provider.get();
                yield new UpdateDalnoLorStatusUseCase(ds);
            }
            default -> {
                // Example: new DateRangeUseCaseSwitchingFactory(p, 2) makes get() cast p.get() to
                // ActionDispatcher and wrap it in a new WithdrawIntercomConsentViewStateMapper.
                ActionDispatcher d = (ActionDispatcher) provider.get();
                yield new WithdrawIntercomConsentViewStateMapper(d);
            }
        };
    }

    public static DateRangeUseCaseSwitchingFactory createCase0(Provider<HealthDataRepository> provider) {
        // The wildcard double cast is needed because Provider<HealthDataRepository> is not a
        // subtype of Provider<Object>.
        return new DateRangeUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 0);
    }

    public static DateRangeUseCaseSwitchingFactory createCase1(Provider<ConsentsDataSource> provider) {
        return new DateRangeUseCaseSwitchingFactory((Provider<Object>) (Provider<?>) provider, 1);
    }
}
