/*
 * Composable content that holds one payload whose type depends on kind. Kind 0 draws
 * CourseStoriesScreen for a CourseStoriesStore. Kind 1 draws the permission rationale modal from a
 * PermissionRationaleModalFragment's view model. Each constructor fixes the kind together with the
 * payload type, so the cast in invoke matches what was stored.
 */
package app.wiring;

import androidx.compose.runtime.Composer;

import app.permission.PermissionRationaleModalScreenKt;
import app.permission.PermissionRationaleViewModel;

import com.jalvivo.obvibex.permission.screen.modal.PermissionRationaleModalFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalContent implements Function2 {
    public final int kind;
    public final Object payload;

    public ModalContent(CourseStoriesStore courseStoriesStore, int i12) {
        this.kind = 0;
        this.payload = courseStoriesStore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i12 = this.kind;
        Object obj3 = this.payload;
        switch (i12) {
            case 0:
                CourseStoriesStore courseStoriesStore = (CourseStoriesStore) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Draws on every call with fixed flags from updateChangedFlags(9) instead of the
                // caller's int; this branch has no skip check.
                CourseStoriesScreenKt.CourseStoriesScreen(courseStoriesStore, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                unit = Unit.INSTANCE;
                break;
            default:
                PermissionRationaleModalFragment permissionRationaleModalFragment = (PermissionRationaleModalFragment) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips with skipToGroupEnd only when the changed bits equal 2 and the Composer is
                // skipping. The view model is read from the fragment's lazy property only when
                // drawing.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    PermissionRationaleModalScreenKt.PermissionRationaleModalScreenContent((PermissionRationaleViewModel) permissionRationaleModalFragment.viewModel.getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public ModalContent(PermissionRationaleModalFragment permissionRationaleModalFragment) {
        this.kind = 1;
        this.payload = permissionRationaleModalFragment;
    }
}
