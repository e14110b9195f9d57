/*
 * Returns a new StoriesSubcomponent for each stories fragment, so the whole stories mapper graph
 * is rebuilt on every create call.
 */
package app.injection;

import com.jalvivo.obvibex.stories.StoriesFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class StoriesFragmentSubcomponentFactory implements AndroidInjector.Factory<StoriesFragment> {

    public final AppComponent appComponent;

    public StoriesFragmentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<StoriesFragment> create(StoriesFragment instance) {
        // A null fragment throws NullPointerException before the subcomponent and its mappers are
        // built.
        Objects.requireNonNull(instance);
        return new StoriesSubcomponent(appComponent);
    }
}
