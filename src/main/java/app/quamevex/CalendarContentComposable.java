/*
 * A Function2 that repeats one CalendarContent call using the arguments captured at construction.
 * invoke takes the Composer from its first argument and only unboxes the second. CalendarContent
 * gets flags from updateChangedFlags instead of that integer, and the method returns Unit.
 */
package app.quamevex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.calendar.tool.CalendarContentHeightMode;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.state.ContentState;

import app.compose.layout.PaddingValues2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.functions.ComposeFunction4;

public final class CalendarContentComposable implements Function2 {
    public final ComposeFunction4 stateLookup;
    public final CalendarViewModel state;
    public final ContentState locale;
    public final boolean showHeader;
    public final boolean showFooter;
    public final CalendarContentHeightMode heightMode;
    public final ComposableLambda dateFormatter;
    public final PaddingValues2 layoutSettings;
    public final Modifier modifier;

    /**
     * The field names do not match their types: locale holds the ContentState, layoutSettings
     * holds the padding, dateFormatter holds the composable lambda, and stateLookup holds the
     * four-argument function.
     */
    public CalendarContentComposable(Modifier modifier, CalendarViewModel calendarViewModel, ContentState contentState, boolean z, boolean z2, PaddingValues2 paddingValues, CalendarContentHeightMode calendarContentHeightMode, ComposableLambda composableLambda, ComposeFunction4 composeFunction4, int i) {
        this.modifier = modifier;
        this.state = calendarViewModel;
        this.locale = contentState;
        this.showHeader = z;
        this.showFooter = z2;
        this.layoutSettings = paddingValues;
        this.heightMode = calendarContentHeightMode;
        this.dateFormatter = composableLambda;
        this.stateLookup = composeFunction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The arguments go out in the same order the constructor took them. A first argument that
        // is not a Composer throws ClassCastException.
        CalendarContent.CalendarContent(this.modifier, this.state, this.locale, this.showHeader, this.showFooter, this.layoutSettings, this.heightMode, this.dateFormatter, this.stateLookup, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(113467393));
        return Unit.INSTANCE;
    }
}
