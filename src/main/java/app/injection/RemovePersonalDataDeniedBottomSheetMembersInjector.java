package app.injection;

import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataDeniedBottomSheet;

import dagger.android.AndroidInjector;

public final class RemovePersonalDataDeniedBottomSheetMembersInjector implements AndroidInjector {
  /**
   * A null passes the cast, so inject(null) completes without error.
   */
  @Override
  public void inject(Object obj) {
    // Nothing to inject; only the instance type is checked.
    RemovePersonalDataDeniedBottomSheet sheet = (RemovePersonalDataDeniedBottomSheet) obj;
  }
}
