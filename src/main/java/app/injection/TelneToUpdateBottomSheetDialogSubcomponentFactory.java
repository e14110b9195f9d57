/*
 * For each TelneToUpdateBottomSheetDialog, returns a fresh members injector whose presenter is a
 * TelneToUpdateStoreFactory.
 */
package app.injection;

import app.telneto.orderband.TelneToUpdateStoreFactory;
import com.jalvivo.obvibex.today.screens.today.orderband.TelneToUpdateBottomSheetDialog;
import dagger.android.AndroidInjector;

public final class TelneToUpdateBottomSheetDialogSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TelneToUpdateBottomSheetDialogSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  /**
   * A null or non-TelneToUpdateBottomSheetDialog argument throws before the store factory is
   * built.
   */
  @Override
  public AndroidInjector create(Object fragment) {
    ((TelneToUpdateBottomSheetDialog) fragment).getClass();
    TelneToUpdateMembersInjector injector = new TelneToUpdateMembersInjector();
    // The store factory depends only on the action dispatcher provider. The reusable scope and
    // other providers of the component are not passed.
    injector.presenter = new TelneToUpdateStoreFactory(component.actionDispatcherProvider);
    return injector;
  }
}
