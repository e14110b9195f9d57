/*
 * Copies viewModelFactory into a SignalsSelectorFragment. Other instance types throw
 * ClassCastException, and a factory that was never set is assigned as null.
 */
package app.injection;

import app.ui.compose8.SignalsSelectorViewModelFactory;
import com.jalvivo.obvibex.trainings.screens.sound.selector.SignalsSelectorFragment;
import dagger.android.AndroidInjector;

public final class SignalsSelectorFragmentMembersInjector implements AndroidInjector {
  public SignalsSelectorViewModelFactory viewModelFactory;

  @Override
  public void inject(Object instance) {
    ((SignalsSelectorFragment) instance).viewModelFactory = viewModelFactory;
  }
}
