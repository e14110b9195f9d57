package app.injection;

import com.jalvivo.obvibex.onboarding.screens.statement.first.FirstRelateStatementFragment;

import app.onboarding.firststatement.FirstStatementStoreFactory;
import dagger.android.AndroidInjector;

/**
 * Members injector of FirstRelateStatementFragment: hands the store factory that
 * FirstRelateStatementSubcomponentFactory sets on it to the fragment's @Inject field.
 */
public final class FirstRelateStatementFragmentMembersInjector implements AndroidInjector {

  public FirstStatementStoreFactory injectedValue;

  @Override
  public final void inject(Object obj) {
    ((FirstRelateStatementFragment) obj).viewModelFactory = injectedValue;
  }
}
