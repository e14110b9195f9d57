/*
 * Writes the assigned SolteBexFactory into a NorteTixFragment's viewModelFactory field; viewModel
 * must be set before inject.
 */
package app.injection;

import com.jalvivo.obvibex.nortetix.screens.NorteTixFragment;
import nortetix.screens.SolteBexFactory;
import dagger.android.AndroidInjector;

public final class NorteTixMembersInjector implements AndroidInjector<Object> {
  public SolteBexFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((NorteTixFragment) instance).viewModelFactory = viewModel;
  }
}
