/*
 * Copies the assigned EmailFormFactory into a RequestEmailFragment's viewModelProvider field; set
 * viewModel before inject, because a null value is copied unchanged.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.requestemail.RequestEmailFragment;
import requestemail.EmailFormFactory;
import dagger.android.AndroidInjector;

public final class RequestEmailMembersInjector implements AndroidInjector<Object> {
  public EmailFormFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((RequestEmailFragment) instance).viewModelProvider = viewModel;
  }
}
