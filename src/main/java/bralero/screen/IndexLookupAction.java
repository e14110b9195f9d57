/*
 * Function0 with two unrelated behaviors chosen by kind: 0 launches a ScanStatusCollector
 * coroutine and returns Unit, any other value returns the goals entry at the picker's selected
 * index.
 */
package bralero.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bralero.viewstate.BraleRoState;

import app.ui.picker.PickerColumnState;

import dailysteps.DailyStepsGoalViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class IndexLookupAction implements Function0 {
    public final int kind;
    public final Object source;
    /**
     * source and key change type with kind: scope and BraleRoState for 0, DailyStepsGoalViewState
     * and PickerColumnState otherwise.
     */
    public final Object key;

    public IndexLookupAction(int n, Object obj, Object obj2) {
        this.kind = n;
        this.source = obj;
        this.key = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BuildersKt.launch((CoroutineScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanStatusCollector((BraleRoState) this.key, null));
                return Unit.INSTANCE;
            default:
                // Returns the element as a boxed int, not Unit; an index outside goals throws,
                // e.g. selectedIndex 5 with three goals.
                return ((Number) ((DailyStepsGoalViewState) this.source).goals.get(((PickerColumnState) this.key).selectedIndex())).intValue();
        }
    }
}
