/*
 * Compose restart lambda for QuameVexScreenKt.DismissibleBanner. It keeps a boolean, a callback, a
 * modifier and a SheetState, and replays them each time Compose restarts the banner.
 */
package app.mivoria;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final boolean checked;
    /**
     * Holds the SheetState passed fourth; invoke passes it as DismissibleBanner's fourth argument.
     */
    public final SheetState colors;
    public final Modifier modifier;
    public final Function0 onCheckedChange;

    public SwitchContent(boolean z, Function0 function0, Modifier modifier, SheetState colors, int i) {
        this.checked = z;
        this.onCheckedChange = function0;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Arguments go out in the order checked, onCheckedChange, modifier, colors. The caller's
        // flags are cast-checked only, and 49 goes through updateChangedFlags.
        QuameVexScreenKt.DismissibleBanner(this.checked, this.onCheckedChange, this.modifier, this.colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
