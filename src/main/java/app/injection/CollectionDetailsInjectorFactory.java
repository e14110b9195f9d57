/*
 * Builds a CollectionDetailsMembersInjector per CollectionDetailsFragment. It nests a
 * CollectionRepositoryFactory inside a CollectionMapperFactory inside a
 * CollectionDetailsViewModelFactory, which also receives the reusable scope and the action
 * dispatcher provider directly.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.trainings.collection.CollectionDetailsFragment;
import trainings.collection.CollectionDetailsViewModelFactory;
import trainings.collection.CollectionMapperFactory;
import trainings.collection.CollectionRepositoryFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CollectionDetailsInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public CollectionDetailsInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object collection) {
    Objects.requireNonNull((CollectionDetailsFragment) collection);
    CollectionDetailsMembersInjector injector = new CollectionDetailsMembersInjector();
    // The action dispatcher provider reaches the view model factory twice: through the repository
    // factory and as its own argument.
    injector.viewModel =
        new CollectionDetailsViewModelFactory(
            new CollectionMapperFactory(
                new CollectionRepositoryFactory(component.actionDispatcherProvider, 0), 0),
            component.reusableScope,
            component.actionDispatcherProvider);
    return injector;
  }
}
