/*
 * Copies the public storiesInjector field into a CodelabStoriesFragment's viewModelProvider; a
 * field never set hands the fragment null, and a wrong argument type throws ClassCastException.
 */
package app.injection;

import stories.StoriesStoreFactory;
import com.jalvivo.obvibex.feature.codelab.exercise.stories.CodelabStoriesFragment;
import dagger.android.AndroidInjector;

public final class CodelabStoriesFragmentMembersInjector implements AndroidInjector {

    public StoriesStoreFactory storiesInjector;

    @Override
    public final void inject(Object codelabStoriesFragment) {
        ((CodelabStoriesFragment) codelabStoriesFragment).viewModelProvider = storiesInjector;
    }
}
