/*
 * Copies its binding into an IxviBexBottomSheetDialog's viewModelProvider field on inject.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.notifications.IxviBexBottomSheetDialog;

import bracelets.notifications.ui.NotificationsFactory;
import dagger.android.AndroidInjector;

public final class IxviBexBottomSheetDialogMembersInjector implements AndroidInjector {
  /**
   * Assigned from outside; if inject runs before it is set, the dialog receives null.
   */
  public NotificationsFactory binding;

  @Override
  public void inject(Object obj) {
    ((IxviBexBottomSheetDialog) obj).viewModelProvider = binding;
  }
}
