/*
 * Compose restart lambda for QuameVexScreenKt.Toolbar. It keeps the mode, the content flag, three
 * click callbacks and a modifier from construction, and replays them into Toolbar each time
 * Compose calls it with a composer and a changed-flags integer.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalendarContent implements Function2 {
    public final QuameVexMode mode;
    public final boolean hasContent;
    public final Modifier modifier;
    public final Function0 onDateClick;
    public final Function0 onNextClick;
    public final Function0 onPrevClick;

    /**
     * The callback order here must match Toolbar's: the second Function0 is stored as onPrevClick
     * and the third as onNextClick, and invoke passes them in that same order.
     */
    public CalendarContent(QuameVexMode quameVexMode, boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.mode = quameVexMode;
        this.hasContent = z;
        this.onDateClick = function0;
        this.onPrevClick = function02;
        this.onNextClick = function03;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming flags are only cast to Integer, which throws on any other type. Toolbar
        // always gets the constant 1 passed through updateChangedFlags instead.
        QuameVexScreenKt.Toolbar(this.mode, this.hasContent, this.onDateClick, this.onPrevClick, this.onNextClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
