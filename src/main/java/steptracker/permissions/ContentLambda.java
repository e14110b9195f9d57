/*
 * Composable content wrapper that renders PhysicalActivityBottomSheetDialog with the stored props
 * and coroutine scope into the composer it is handed on each invocation.
 */
package steptracker.permissions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final PhysicalActivityPermissionDialogProps state;
    public final CoroutineScope scope;

    public ContentLambda(PhysicalActivityPermissionDialogProps state, CoroutineScope scope, int changed) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The dialog's changed flags are computed here from a constant through updateChangedFlags
        // rather than taken from invoke's second argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        PhysicalActivityBottomSheetDialogKt.PhysicalActivityBottomSheetDialog(state, scope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
