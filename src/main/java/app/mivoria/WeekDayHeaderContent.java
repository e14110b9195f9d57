/*
 * Compose restart lambda for QuameVexScreenKt.DayOfWeekLabel. It keeps a DayOfWeek and a modifier
 * and redraws the label with them.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeekDayHeaderContent implements Function2 {
    public final DayOfWeek firstDayOfWeek;
    public final Modifier modifier;

    public WeekDayHeaderContent(DayOfWeek dayOfWeek, Modifier modifier, int i) {
        this.firstDayOfWeek = dayOfWeek;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags are only cast to Integer. The label always receives the constant 1 run through
        // updateChangedFlags.
        QuameVexScreenKt.DayOfWeekLabel(this.firstDayOfWeek, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
