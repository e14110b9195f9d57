/*
 * A composable callback that renders DebugPanelScreenKt.SkipSection from a captured modifier and
 * three bottom-sheet states, ignoring the changed flags it is invoked with.
 */
package onboarding.debugpanel;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FourStyleComposeLambda implements Function2 {
    public final Modifier $modifier;
    public final ModalBottomSheetState $style;
    public final ModalBottomSheetState $style2;
    public final ModalBottomSheetState $style3;

    /**
     * The trailing int is accepted but not stored.
     */
    public FourStyleComposeLambda(Modifier modifier, ModalBottomSheetState style, ModalBottomSheetState style2, ModalBottomSheetState style3, int i) {
        this.$modifier = modifier;
        this.$style = style;
        this.$style2 = style2;
        this.$style3 = style3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed constant 4673 goes through updateChangedFlags on every call, whatever flags
        // the caller passed.
        DebugPanelScreenKt.SkipSection(this.$modifier, this.$style, this.$style2, this.$style3, composer, RecomposeScopeImplKt.updateChangedFlags(4673));
        return Unit.INSTANCE;
    }
}
