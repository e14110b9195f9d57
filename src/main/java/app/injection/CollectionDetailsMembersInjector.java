/*
 * Stores the CollectionDetailsViewModelFactory set by CollectionDetailsInjectorFactory into a
 * CollectionDetailsFragment's viewModelFactory field; if the field was never set, inject writes
 * null.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.trainings.collection.CollectionDetailsFragment;
import trainings.collection.CollectionDetailsViewModelFactory;
import dagger.android.AndroidInjector;

public final class CollectionDetailsMembersInjector
    implements AndroidInjector<Object> {
  public CollectionDetailsViewModelFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((CollectionDetailsFragment) instance).viewModelFactory = viewModel;
  }
}
