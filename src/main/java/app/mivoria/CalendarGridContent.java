/*
 * Compose restart lambda for QuameVexScreenKt.CalendarContent. It captures the Content view state,
 * the mode, the enabled flag, an animated State, three Function1 callbacks, two Function0
 * callbacks and a layout modifier. It passes them all back in one call each time Compose invokes
 * it, so every later recomposition draws with the values fixed at construction.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class CalendarGridContent implements Function2 {
    public final QuameVexViewState.Content content;
    public final boolean isEnabled;
    /**
     * Holds the State given fourth to the constructor. invoke passes it fourth to CalendarContent,
     * separate from layoutModifier, which is the actual Modifier.
     */
    public final State modifier;
    public final Modifier layoutModifier;
    /**
     * The three Function1 fields are stored and forwarded in constructor order: onDateClick, then
     * onNextClick, then onPrevClick.
     */
    public final Function1 onDateClick;
    public final Function0 onEdit;
    public final Function1 onNextClick;
    public final Function1 onPrevClick;
    public final Function0 onSave;
    /**
     * Holds the QuameVexMode given second. invoke passes it back to CalendarContent in that same
     * second position.
     */
    public final QuameVexMode viewState;

    /**
     * Argument order matches the CalendarContent call exactly: the State goes fourth, the
     * Modifier last, and the three Function1 callbacks keep their order. Reordering parameters
     * here silently swaps callbacks of the same type.
     */
    public CalendarGridContent(QuameVexViewState.Content content, QuameVexMode quameVexMode, boolean z, State animatedValue, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Modifier modifier, int i) {
        DayOfWeek week = DayOfWeek.SUNDAY;
        this.content = content;
        this.viewState = quameVexMode;
        this.isEnabled = z;
        this.modifier = animatedValue;
        this.onDateClick = function1;
        this.onNextClick = function12;
        this.onPrevClick = function13;
        this.onEdit = function0;
        this.onSave = function02;
        this.layoutModifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DayOfWeek week = DayOfWeek.SUNDAY;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are cast to Integer and otherwise ignored. CalendarContent always
        // receives the fixed constant 391 run through updateChangedFlags.
        QuameVexScreenKt.CalendarContent(this.content, this.viewState, this.isEnabled, this.modifier, this.onDateClick, this.onNextClick, this.onPrevClick, this.onEdit, this.onSave, this.layoutModifier, composer, RecomposeScopeImplKt.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
