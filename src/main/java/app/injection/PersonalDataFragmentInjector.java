/*
 * Copies the ViewModelFactory held in presenter into a PersonalDataFragment's presenter field when
 * inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataFragment;
import dagger.android.AndroidInjector;
import app.personaldata.ui.ViewModelFactory;

public final class PersonalDataFragmentInjector implements AndroidInjector {
  public ViewModelFactory presenter;

  @Override
  public final void inject(Object o) {
    ((PersonalDataFragment) o).presenter = presenter;
  }
}
