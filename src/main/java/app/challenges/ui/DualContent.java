/*
 * Serves two composables from one class, picking by $r8$classId: 0 calls
 * ChallengeListItemPlaceholder with the captured Modifier, and any other value calls
 * IxleZaScreenKt.ScaleSettings with the captured IxleZaViewState.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scale.debug.IxleZaScreenKt;
import scale.debug.IxleZaViewState;

public final class DualContent implements Function2 {
    public final int $r8$classId;
    public final Object f$1;

    public DualContent(int i, int classId, Object capture) {
        this.$r8$classId = classId;
        this.f$1 = capture;
    }

    public final Object invoke(Object obj, Object obj2) {
        // classId is set once in the constructor, so an instance always takes the same branch; a
        // classId of 1, 7 or -1 all go to ScaleSettings.
        switch (this.$r8$classId) {
            case 0:
                // Case 0 expects f$1 to be a Modifier. Any other classId expects a
                // IxleZaViewState, and a wrong type throws ClassCastException.
                Modifier modifier = (Modifier) this.f$1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches send the fixed mask 1 through updateChangedFlags.
                ChallengeListItemKt.ChallengeListItemPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                IxleZaViewState ixleZaViewState = (IxleZaViewState) this.f$1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                IxleZaScreenKt.ScaleSettings(ixleZaViewState, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
