/*
 * Assigns the SupportStoreFactory kept in presenter to a CynoRixFragment's navigator field.
 * CynoRixFragmentSubcomponentFactory sets presenter before returning the injector.
 */
package app.injection;

import app.composable.controls.SupportStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.manual.CynoRixFragment;
import dagger.android.AndroidInjector;

public final class CynoRixFragmentInjector implements AndroidInjector {
  public SupportStoreFactory presenter;

  @Override
  public final void inject(Object o) {
    ((CynoRixFragment) o).navigator = presenter;
  }
}
