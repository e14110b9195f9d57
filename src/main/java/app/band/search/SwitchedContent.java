/*
 * One callback class serves two composables, picked by the variant captured at construction.
 * Variant 0 casts the stored argument to a Modifier and draws the search band. Any other variant
 * casts it to a PermissionViewState and draws the permission screen. The constructor's flags and
 * the second invoke argument are both ignored.
 */
package app.band.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.permission3.PermissionScreenKt;
import app.permission3.PermissionViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedContent implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match the variant, or invoke throws ClassCastException.
     */
    public final Object argument;

    public SwitchedContent(int flags, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        Object value = this.argument;
        switch(selected) {
            case 0: {
                Modifier modifier = (Modifier)value;
                Composer composer = (Composer)obj;
                BandSearchComposablesKt.drawSearchBand(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here, whether it is 1 or 5.
            default: {
                PermissionViewState permissionViewState = (PermissionViewState)value;
                Composer composer = (Composer)obj;
                PermissionScreenKt.PermissionScreen(permissionViewState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
