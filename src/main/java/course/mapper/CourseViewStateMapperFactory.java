/*
 * Builds a new CourseViewStateMapper on each get from five dependencies. Each is fetched fresh
 * from its own provider in a fixed order: dispatcher, localized strings, time provider, UI effect
 * dispatcher, then a resource props mapper.
 */
package course.mapper;

import app.di.source.StateHolderFactory;
import app.di2.ProviderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class CourseViewStateMapperFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final ProviderFactory resourceProvider;
    public final Provider<UiEffectDispatcher> uiEffectDispatcherProvider;

    public CourseViewStateMapperFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider, StateHolderFactory stateHolderFactory, Provider uiEffectDispatcherProvider, ProviderFactory resourceProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        // The StateHolderFactory is stored through an unchecked cast as a Provider of
        // TimeProvider. Generics are erased, so a wrong type is not caught here, only when get
        // assigns its result to a TimeProvider.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        UiEffectDispatcher uiEffectDispatcher = this.uiEffectDispatcherProvider.get();
        // resourceProvider is untyped, so its result is cast. It must produce a
        // ResourcePropsMapper, or get throws ClassCastException.
        ResourcePropsMapper resourcePropsMapper = (ResourcePropsMapper) this.resourceProvider.get();
        return new CourseViewStateMapper(actionDispatcher, localizedStrings, timeProvider, uiEffectDispatcher, resourcePropsMapper);
    }
}
