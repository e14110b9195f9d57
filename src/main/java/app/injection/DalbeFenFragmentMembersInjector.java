/*
 * Injects DalbeFenFragment by copying the provider field into its viewModelFactory; if provider
 * was never set, the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenFragment;
import dagger.android.AndroidInjector;
import app.dalbefen.DalbeFenFactory;

public final class DalbeFenFragmentMembersInjector
        implements AndroidInjector {
  public DalbeFenFactory provider;

  @Override
  public void inject(Object instance) {
    ((DalbeFenFragment)instance).viewModelFactory = this.provider;
  }
}
