/*
 * Copies viewModelFactory into a DiabetesConsentFragment. Other instance types throw
 * ClassCastException, and a factory that was never set is assigned as null.
 */
package app.injection;

import app.diet.closures.ViewStateFactory;
import com.jalvivo.obvibex.mealplan.screens.diabetesconsent.DiabetesConsentFragment;
import dagger.android.AndroidInjector;

public final class DiabetesConsentFragmentMembersInjector implements AndroidInjector {
  public ViewStateFactory viewModelFactory;

  @Override
  public void inject(Object instance) {
    ((DiabetesConsentFragment) instance).viewModelFactory = viewModelFactory;
  }
}
