/*
 * Replays UnsuccessfulDayDialog as Compose content with a captured visibility flag, tap action and
 * dismiss callback.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;

import app.challenges.details.ChallengeTapAction;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean visible;
    public final ChallengeTapAction tapAction;
    public final Function0 onDismiss;

    /**
     * The trailing int is not kept, and invoke always uses the constant 385, so the caller's flags
     * are lost.
     */
    public ToggleContent(boolean z, ChallengeTapAction challengeTapAction, Function0 function0, int i) {
        this.visible = z;
        this.tapAction = challengeTapAction;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // visible is passed straight through, and nothing here skips the dialog call when it is
        // false.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        UnsuccessfulDayDialogKt.UnsuccessfulDayDialog(this.visible, this.tapAction, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
