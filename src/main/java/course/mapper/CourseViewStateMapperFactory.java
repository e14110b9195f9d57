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

/**
 * Builds a CourseViewStateMapper from five dependencies, fetching each one on every get().
 */
public final class CourseViewStateMapperFactory implements Factory {
    public final Provider<ActionDispatcher> configProvider;
    public final Provider<TimeProvider> courseProvider;
    public final Provider<LocalizedStrings> sessionProvider;
    public final ProviderFactory resourceProvider;
    public final Provider<UiEffectDispatcher> trackerProvider;

    public CourseViewStateMapperFactory(Provider configProvider, Provider sessionProvider, StateHolderFactory stateHolderFactory, Provider trackerProvider, ProviderFactory resourceProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        // The StateHolderFactory is forced to Provider<TimeProvider> through a raw cast. A
        // mismatch is not caught here; it surfaces as ClassCastException when get() reads it.
        this.courseProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.trackerProvider = trackerProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.configProvider.get();
        LocalizedStrings localizedStrings = this.sessionProvider.get();
        TimeProvider timeProvider = this.courseProvider.get();
        UiEffectDispatcher uiEffectDispatcher = this.trackerProvider.get();
        ResourcePropsMapper resourcePropsMapper = (ResourcePropsMapper) this.resourceProvider.get();
        // Argument order follows CourseViewStateMapper's constructor, not the order the fields
        // were assigned.
        return new CourseViewStateMapper(actionDispatcher, localizedStrings, timeProvider, uiEffectDispatcher, resourcePropsMapper);
    }
}
