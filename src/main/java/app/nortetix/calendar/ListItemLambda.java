/*
 * Captures the arguments of a HorizontalCalendarSection call and re-issues that call when invoked
 * with a Composer. The stored arguments are the props, a modifier, the calendar widget view state,
 * a UI effect and a defaults mask. Each invoke makes exactly one call and returns Unit.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import workouts.WorkoutsCalendarWidgetViewState;

import redux.UiEffect;

public final class ListItemLambda implements Function2 {

    public final ProgramWorkoutsProps props;
    public final Modifier modifier;
    public final WorkoutsCalendarWidgetViewState viewState;
    public final UiEffect uiEffect;
    /**
     * Taken from the constructor's final int parameter and forwarded unchanged as
     * HorizontalCalendarSection's last argument.
     */
    public final int defaults;

    public ListItemLambda(ProgramWorkoutsProps programWorkoutsProps, Modifier modifier, WorkoutsCalendarWidgetViewState viewState, UiEffect uiEffect, int i, int i2) {
        this.props = programWorkoutsProps;
        this.modifier = modifier;
        this.viewState = viewState;
        this.uiEffect = uiEffect;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        ProgramWorkoutsProps programWorkoutsProps = this.props;
        Modifier modifier = this.modifier;
        WorkoutsCalendarWidgetViewState workoutsCalendarWidgetViewState = this.viewState;
        UiEffect effect = this.uiEffect;
        int defaultFlags = this.defaults;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The defaults mask is replayed as stored, but the changed flags are a fixed constant
        // passed through updateChangedFlags.
        NorteTixHorizontalCalendarSectionKt.HorizontalCalendarSection(programWorkoutsProps, modifier, workoutsCalendarWidgetViewState, effect, composer, RecomposeScopeImplKt.updateChangedFlags(1), defaultFlags);
        return Unit.INSTANCE;
    }

}
