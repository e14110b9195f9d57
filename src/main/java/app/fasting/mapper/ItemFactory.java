package app.fasting.mapper;

import app.redux.ActionDispatcher;
import app.fasting5.MapperFactory;

import com.jalvivo.obvibex.fasting.screens.plans.mapper.PlanLocalizationMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemFactory implements Factory<FastingViewStateMapper> {
    public final MapperFactory mapperProvider;
    public final AggregateFactory helperProvider;
    public final Provider<ActionDispatcher> walletProvider;

    public ItemFactory(MapperFactory mapperProvider, AggregateFactory helperProvider, Provider walletProvider) {
        this.mapperProvider = mapperProvider;
        this.helperProvider = helperProvider;
        this.walletProvider = walletProvider;
    }

    @Override
    public FastingViewStateMapper get() {
        // MapperFactory's result is cast, so it must be a PlanLocalizationMapper or this throws
        // ClassCastException.
        PlanLocalizationMapper planLocalizationMapper = (PlanLocalizationMapper) mapperProvider.get();
        // Each call gets a freshly built CurrentFastViewStateMapper, so mappers are not shared
        // between calls.
        CurrentFastViewStateMapper currentFastViewStateMapper = helperProvider.get();
        ActionDispatcher actionDispatcher = walletProvider.get();
        return new FastingViewStateMapper(planLocalizationMapper, currentFastViewStateMapper, actionDispatcher);
    }
}
