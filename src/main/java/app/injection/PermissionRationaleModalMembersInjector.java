/*
 * Copies the preassigned RelateViewModelFactory into a PermissionRationaleModalFragment; an unset
 * field leaves it null, and other argument types fail the cast.
 */
package app.injection;

import app.permission.RelateViewModelFactory;
import com.jalvivo.obvibex.permission.screen.modal.PermissionRationaleModalFragment;
import dagger.android.AndroidInjector;

public final class PermissionRationaleModalMembersInjector implements AndroidInjector {

    public RelateViewModelFactory viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((PermissionRationaleModalFragment) o).viewModelFactory = viewModelFactory;
    }
}
