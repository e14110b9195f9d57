/*
 * Dagger factory yielding a new RecommendedWorkoutItemFactory per get(), from a fresh
 * CanonicalNameProvider, the shared CourseImageMapper and the current strings and dispatcher;
 * create is a static shortcut for the constructor.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import course.image.CourseImageMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendedWorkoutItemFactory_Factory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizationProvider;

    public RecommendedWorkoutItemFactory_Factory(Provider provider, Provider provider2) {
        this.actionDispatcherProvider = provider;
        this.localizationProvider = provider2;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizationProvider.get();
        // Strings are passed before the dispatcher, the reverse of the order in which this factory
        // receives its providers, so this argument order must match the target constructor.
        return new RecommendedWorkoutItemFactory(new CanonicalNameProvider(), CourseImageMapper.INSTANCE, localizedStrings, actionDispatcher);
    }

    public static RecommendedWorkoutItemFactory_Factory create(Provider provider, Provider provider2) {
        return new RecommendedWorkoutItemFactory_Factory(provider, provider2);
    }
}
