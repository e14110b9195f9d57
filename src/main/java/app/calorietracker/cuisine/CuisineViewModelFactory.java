package app.calorietracker.cuisine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Creates a new CuisineTypeViewStateMapper on each get(), resolving the ActionDispatcher at that moment.
 */
public final class CuisineViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> provider;
    
    public CuisineViewModelFactory(final Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        return new CuisineTypeViewStateMapper(this.provider.get());
    }
}
