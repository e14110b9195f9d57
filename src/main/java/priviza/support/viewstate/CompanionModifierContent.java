/*
 * Two-argument Compose content function that draws one of two screens chosen by the kind given at
 * construction, casting value to the parameter that screen needs.
 */
package priviza.support.viewstate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import fasting.alarms.AllowAlarmsPermissionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the support screen from a fixed PriviZaInfoSupportViewState. Any other kind
 * draws PermissionNotice with value as its Modifier.
 */
public final class CompanionModifierContent implements Function2 {
    public final int kind;
    public final Object value;

    // the first int argument is not used
    public CompanionModifierContent(int ignored, int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Passes updateChangedFlags(9) while the default branch passes
                // updateChangedFlags(1); in both branches the incoming changed value is only
                // unboxed and discarded.
                PriviZaInfoSupportScreenKt.PriviZaInfoSupportScreen((PriviZaInfoSupportViewState) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // A value that is not a Modifier throws ClassCastException here.
                AllowAlarmsPermissionScreenKt.PermissionNotice((Modifier) this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
