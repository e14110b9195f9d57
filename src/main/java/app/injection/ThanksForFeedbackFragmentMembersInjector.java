/*
 * On inject, copies the ThanksViewStateStoreFactory held in binding into a
 * ThanksForFeedbackFragment's viewModelFactory; binding is assigned from outside.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.thanks.ThanksForFeedbackFragment;

import app.feedback.ui.ThanksViewStateStoreFactory;
import dagger.android.AndroidInjector;

public final class ThanksForFeedbackFragmentMembersInjector implements AndroidInjector {
  public ThanksViewStateStoreFactory binding;

  @Override
  public void inject(Object obj) {
    ((ThanksForFeedbackFragment) obj).viewModelFactory = binding;
  }
}
