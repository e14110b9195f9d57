/*
 * Copies the held value into a MenopauseConsentFragment's viewStateFactory; the no-argument
 * constructor presets that value, while the int constructor leaves it null until assigned.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.menopauseconsent.MenopauseConsentFragment;

import app.ui.mealplan.MenopauseConsentViewStateFactory;
import dagger.android.AndroidInjector;

import java.time.format.DateTimeFormatter;

public final class MenopauseConsentFragmentMembersInjector implements AndroidInjector {
  /**
   * Held as Object and cast to MenopauseConsentViewStateFactory only inside inject, so its type is
   * checked at injection time, not on assignment.
   */
  public Object formatter;

  @Override
  public void inject(Object obj) {
    ((MenopauseConsentFragment) obj).viewStateFactory = (MenopauseConsentViewStateFactory)this.formatter;
  }

  public MenopauseConsentFragmentMembersInjector() {
    this.formatter = DateTimeFormatter.ISO_LOCAL_TIME;
  }

  // Leaves the value unset.
  public MenopauseConsentFragmentMembersInjector(int i2) {
  }
}
