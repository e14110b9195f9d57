/*
 * Dagger factory that builds a CourseStoriesMapper from two view-state mappers, one for childhood
 * trauma stories and one for SolmeLin stories. It asks each of its two factories for a value on
 * every get() call.
 */
package app.wiring;

import app.consent.ui.ChildhoodTraumaStoriesViewStateMapper;
import app.consent.ui.ConsentViewModelFactory;

import solmelin.stories.SolmeLinStoriesViewStateMapper;
import solmelin.stories.DependencyFactory;

import dagger.internal.Factory;

public final class ContentViewModelFactory implements Factory {

    public final ConsentViewModelFactory repository;
    public final DependencyFactory analytics;

    public ContentViewModelFactory(ConsentViewModelFactory consentViewModelFactory, DependencyFactory dependencyFactory) {
        this.repository = consentViewModelFactory;
        this.analytics = dependencyFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The mapper from repository goes first and the one from analytics second, matching
        // CourseStoriesMapper's parameter order.
        ChildhoodTraumaStoriesViewStateMapper childhoodTraumaStoriesViewStateMapper = (ChildhoodTraumaStoriesViewStateMapper) this.repository.get();
        SolmeLinStoriesViewStateMapper solmeLinStoriesViewStateMapper = (SolmeLinStoriesViewStateMapper) this.analytics.get();
        return new CourseStoriesMapper(childhoodTraumaStoriesViewStateMapper, solmeLinStoriesViewStateMapper);
    }
}
