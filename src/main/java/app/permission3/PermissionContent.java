/*
 * Composable content for the permission screen. It resolves the fragment's view model through its
 * viewModel holder and renders PermissionScreen with that model's view state.
 */
package app.permission3;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.permission.PermissionFragment;
import com.jalvivo.obvibex.permission.PermissionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionContent implements Function2 {
    public final PermissionFragment fragment;

    public PermissionContent(PermissionFragment permissionFragment) {
        this.fragment = permissionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // The view state is fetched afresh on each composition of this content and not cached
            // in this class.
            PermissionScreenKt.PermissionScreen(((PermissionViewModel) this.fragment.viewModel.getValue()).getViewState(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
