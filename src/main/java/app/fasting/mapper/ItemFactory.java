/*
 * Builds a FastingViewStateMapper from three parts: a plan localization mapper from MapperFactory,
 * a current-fast mapper from AggregateFactory, and the action dispatcher from its provider. Each
 * get() call builds a new FastingViewStateMapper.
 */
package app.fasting.mapper;

import app.redux.ActionDispatcher;
import app.fasting5.MapperFactory;

import com.jalvivo.obvibex.fasting.screens.plans.mapper.PlanLocalizationMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemFactory implements Factory<FastingViewStateMapper> {
    public final MapperFactory mapperProvider;
    public final AggregateFactory currentFastMapperProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ItemFactory(MapperFactory mapperProvider, AggregateFactory currentFastMapperProvider, Provider actionDispatcherProvider) {
        this.mapperProvider = mapperProvider;
        this.currentFastMapperProvider = currentFastMapperProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public FastingViewStateMapper get() {
        // The mapper factory's result is cast to PlanLocalizationMapper, so that factory must
        // produce that type.
        PlanLocalizationMapper planLocalizationMapper = (PlanLocalizationMapper) mapperProvider.get();
        // This goes through AggregateFactory.get(), so each call also builds a new current-fast
        // mapper.
        CurrentFastViewStateMapper currentFastViewStateMapper = currentFastMapperProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        return new FastingViewStateMapper(planLocalizationMapper, currentFastViewStateMapper, actionDispatcher);
    }
}
