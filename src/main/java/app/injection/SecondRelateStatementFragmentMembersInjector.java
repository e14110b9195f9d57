/*
 * Copies the preset StatementViewStateFactory into a SecondRelateStatementFragment's
 * viewModelFactory field.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.statement.second.SecondRelateStatementFragment;

import app.ui.history.StatementViewStateFactory;
import dagger.android.AndroidInjector;

public final class SecondRelateStatementFragmentMembersInjector implements AndroidInjector {

  /**
   * Must be assigned before inject runs; otherwise the fragment receives null.
   */
  public StatementViewStateFactory presenter;

  @Override
  public final void inject(Object obj) {
    ((SecondRelateStatementFragment) obj).viewModelFactory = presenter;
  }
}
