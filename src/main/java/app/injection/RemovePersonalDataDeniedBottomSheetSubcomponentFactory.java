/*
 * Returns a new RemovePersonalDataDeniedBottomSheetMembersInjector for each create call after
 * checking the target's type; nothing from the app component or the subcomponent goes into the
 * injector.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataDeniedBottomSheet;

import dagger.android.AndroidInjector;

public final class RemovePersonalDataDeniedBottomSheetSubcomponentFactory
    implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object obj) {
    ((RemovePersonalDataDeniedBottomSheet) obj).getClass();
    return new RemovePersonalDataDeniedBottomSheetMembersInjector();
  }

  public RemovePersonalDataDeniedBottomSheetSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
  }
}
