/*
 * Compose restart lambda for QuameVexScreenKt.BottomBar. It keeps the mode, the list of days, the
 * enabled flag, two callbacks and a modifier from construction, and hands them back unchanged on
 * every recomposition.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalendarDaysContent implements Function2 {
    public final List days;
    public final boolean isEnabled;
    public final QuameVexMode mode;
    public final Modifier modifier;
    public final Function0 onDateClick;
    public final Function0 onSelect;

    /**
     * The days list is stored as given and passed straight to BottomBar, so changes made to that
     * list later are what BottomBar sees.
     */
    public CalendarDaysContent(QuameVexMode quameVexMode, List list, boolean z, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.mode = quameVexMode;
        this.days = list;
        this.isEnabled = z;
        this.onDateClick = function0;
        this.onSelect = function02;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is cast to Integer and then dropped. BottomBar gets the fixed value
        // 1 run through updateChangedFlags, not the caller's flags.
        QuameVexScreenKt.BottomBar(this.mode, this.days, this.isEnabled, this.onDateClick, this.onSelect, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
