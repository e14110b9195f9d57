/*
 * Copies the RemindersViewModelFactory held in presenter into a RemindersFragment's screenState
 * field when inject is called.
 */
package app.injection;

import com.jalvivo.obvibex.reminders.screens.reminders.RemindersFragment;
import dagger.android.AndroidInjector;
import app.reminders.screen.RemindersViewModelFactory;

public final class RemindersFragmentInjector implements AndroidInjector {
  public RemindersViewModelFactory presenter;

  @Override
  public final void inject(Object o) {
    ((RemindersFragment) o).screenState = presenter;
  }
}
