/*
 * Assigns viewModelProvider, cast to javax.inject.Provider, to a BandSedentaryReminderFragment.
 * The cast throws if the factory does not implement that interface, and a null field passes
 * through unchanged.
 */
package app.injection;

import app.wiring.screens.FeedbackStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.BandSedentaryReminderFragment;
import dagger.android.AndroidInjector;

public final class BandSedentaryReminderFragmentMembersInjector implements AndroidInjector {
  public FeedbackStoreFactory viewModelProvider;

  @Override
  public void inject(Object instance) {
    ((BandSedentaryReminderFragment) instance).viewModelProvider = (javax.inject.Provider) viewModelProvider;
  }
}
