/*
 * Builds a members injector for IxviBexBottomSheetDialog whose binding is a state factory over the
 * app component's action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications.IxviBexBottomSheetDialog;

import bracelets.notifications.ui.IxviBexStateFactory;
import dagger.android.AndroidInjector;

public final class IxviBexBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((IxviBexBottomSheetDialog) obj).getClass();
    IxviBexBottomSheetDialogMembersInjector ixviBexBottomSheetDialogMembersInjector = new IxviBexBottomSheetDialogMembersInjector();
    // Only the action dispatcher provider is passed here; no reusable scope is involved. Each
    // create call yields a new IxviBexStateFactory and injector.
    ixviBexBottomSheetDialogMembersInjector.binding = new IxviBexStateFactory(this.component.actionDispatcherProvider);
    return ixviBexBottomSheetDialogMembersInjector;
  }

  public IxviBexBottomSheetSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
