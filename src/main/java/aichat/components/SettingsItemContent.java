/*
 * Forwards its six stored values to PopupMenuKt.showPopupMenu as a Function2 of Composer and
 * changed flags, and returns Unit.
 */
package aichat.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    public final float elevation;

    public SettingsItemContent(boolean enabled, Function0 onClick, Function0 function0, Function0 function02, Modifier modifier, float elevation, int i) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = function0;
        this.onSecondaryClick = function02;
        this.modifier = modifier;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object ownerObj, Object changesObj) {
        Composer composer = (Composer) ownerObj;
        int changes = ((Integer) changesObj).intValue();
        // 221232 | 1 = 221233, which is the constant flag bits with the force bit set, adjusted by
        // updateChangedFlags for the nested call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(221232 | 1);

        // The arguments go in field order: enabled, onClick, onLongClick, onSecondaryClick,
        // modifier and elevation, then the composer and the flags.
        PopupMenuKt.showPopupMenu(this.enabled, this.onClick, this.onLongClick,
                this.onSecondaryClick, this.modifier, this.elevation, composer, flags);

        return Unit.INSTANCE;
    }
}
