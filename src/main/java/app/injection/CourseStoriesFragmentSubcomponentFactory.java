/*
 * Builds a fresh injector for the course stories fragment on each create call, whose dependency is
 * a CourseStoriesStore_Factory. That store factory combines the component's store provider with a
 * ContentViewModelFactory, which joins a consent view model factory and a pages DependencyFactory
 * built from the same action dispatcher, connectivity and locale providers.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.stories.CourseStoriesFragment;
import app.effects2.CourseStoriesMembersInjector;
import app.consent.ui.ConsentViewModelFactory;
import composeText.DataSourceFactory;
import solmelin.stories.DependencyFactory;
import app.wiring.ContentViewModelFactory;
import app.wiring.CourseStoriesStore_Factory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CourseStoriesFragmentSubcomponentFactory implements
    AndroidInjector.Factory<CourseStoriesFragment> {
    public final AppComponent component;

    public CourseStoriesFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<CourseStoriesFragment> create(final CourseStoriesFragment fragment) {
        // Throws NullPointerException on a null fragment before any factory is built.
        Objects.requireNonNull(fragment);
        CourseStoriesMembersInjector injector = new CourseStoriesMembersInjector();
        // one data source factory is shared by both content factories
        DataSourceFactory dataSourceFactory = new DataSourceFactory(this.component.connectivityProvider2);
        ConsentViewModelFactory contentFactory = new ConsentViewModelFactory(this.component.actionDispatcherProvider, this.component.connectivityProvider2, this.component.localeInfoProvider, dataSourceFactory);
        DependencyFactory pagesFactory = new DependencyFactory(this.component.actionDispatcherProvider, this.component.connectivityProvider2, this.component.localeInfoProvider, dataSourceFactory);
        // Everything built above is new per create call, so separate fragments get separate
        // factory graphs.
        injector.setDependency(new CourseStoriesStore_Factory(this.component.storeProvider, new ContentViewModelFactory(contentFactory, pagesFactory)));
        return (AndroidInjector) injector;
    }
}
