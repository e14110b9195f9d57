/*
 * Copies the EnterPromoCodeViewModelFactory set by EnterPromoCodeInjectorFactory into an
 * EnterPromoCodeFragment's navigator field; viewModel must be assigned before inject.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.promocode.validation.EnterPromoCodeFragment;
import promocode.EnterPromoCodeViewModelFactory;
import dagger.android.AndroidInjector;

public final class EnterPromoCodeMembersInjector
    implements AndroidInjector<Object> {
  public EnterPromoCodeViewModelFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((EnterPromoCodeFragment) instance).navigator = viewModel;
  }
}
