/*
 * Holds the arguments for one of two composable calls and, when invoked with a Composer and a
 * change mask, forwards them to the call chosen by kind. The three Object fields are cast
 * differently in each branch, so their runtime types must match the kind given at construction.
 * The Modifier is passed through unchanged. Both branches discard the incoming mask and pass a
 * fixed constant through RecomposeScopeImplKt.updateChangedFlags.
 */
package torsarex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.numericinput.ServingPickerColumnKt;
import app.ui.numericinput.ServingPickerState;

import app.render.ContentColors;

/**
 * Composable content selected by {@code kind}: 0 renders the sleep panel content,
 * anything else renders the serving picker column.
 */
public final class ContentDispatcher implements Function2 {
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final Object third;
    public final int kind;

    public ContentDispatcher(Object first, Object second, Modifier modifier, Object third, int n, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                // For kind 0, first, second and third must be a SleepPanelViewState, a
                // SleepPanelState and a ContentColors; any other types throw ClassCastException
                // here.
                SleepPanelViewState state = (SleepPanelViewState) this.first;
                SleepPanelState previewData = (SleepPanelState) this.second;
                ContentColors colors = (ContentColors) this.third;
                ((Integer)p2).intValue();
                HealthMetricsDebugSleepPanelKt.SleepPanelContent(state, previewData, this.modifier, colors, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)p2).intValue();
                // Any kind other than 0, such as 1 or -3, lands here, so first, second and third
                // must be a ServingPickerState, a Function1 and a Function2.
                ServingPickerColumnKt.ServingPickerColumn((ServingPickerState) this.first, (Function1) this.second, this.modifier, (Function2)this.third, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
