/*
 * Compose recomposition lambda that draws a permission rationale again. It calls
 * PermissionRationaleContent.permissionRationale with the held RationaleItem and Modifier and the
 * composer passed to invoke.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose3.RationaleItem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedItemContent implements Function2 {
    public final RationaleItem item;
    public final Modifier modifier;

    public ModifiedItemContent(RationaleItem item, Modifier modifier, int i) {
        this.item = item;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags come from the constant 1 passed through updateChangedFlags, not from
        // the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PermissionRationaleContent.permissionRationale(this.item, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
