/*
 * Builds the members injector for CodelabStoriesFragment: its storiesInjector is a
 * StoriesStoreFactory over the reusable scope, a CodelabStoriesViewModelFactory on the action
 * dispatcher provider, and the literal 1.
 */
package app.injection;

import com.jalvivo.obvibex.feature.codelab.exercise.stories.CodelabStoriesFragment;

import codelabstories.CodelabStoriesViewModelFactory;
import dagger.android.AndroidInjector;
import stories.StoriesStoreFactory;

public final class CodelabStoriesInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public CodelabStoriesInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((CodelabStoriesFragment)o).getClass();
        // A new injector per create call; the preceding cast rejects null and any other fragment
        // type before anything is built.
        final CodelabStoriesFragmentMembersInjector codelabStoriesFragmentMembersInjector = new CodelabStoriesFragmentMembersInjector();
        final AppComponent component = this.component;
        codelabStoriesFragmentMembersInjector.storiesInjector = new StoriesStoreFactory(component.reusableScope, new CodelabStoriesViewModelFactory(component.actionDispatcherProvider), 1);
        return codelabStoriesFragmentMembersInjector;
    }
}
