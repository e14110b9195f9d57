/*
 * Copies hrvInfoPresenter into the viewModelProvider field of an HrvInfoExplainerFragment. Other
 * types throw ClassCastException, and a value that was never set is copied as null.
 */
package app.injection;

import app.hrv.ui.HrvInfoExplainerStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.hrvinfo.HrvInfoExplainerFragment;
import dagger.android.AndroidInjector;

public final class HrvInfoExplainerFragmentMembersInjector implements AndroidInjector {
  public HrvInfoExplainerStoreFactory hrvInfoPresenter;

  @Override
  public void inject(Object instance) {
    ((HrvInfoExplainerFragment) instance).viewModelProvider = hrvInfoPresenter;
  }
}
