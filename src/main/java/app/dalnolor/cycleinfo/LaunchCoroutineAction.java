/*
 * Callback that, on each call, builds a CycleInfoInputEffect from the stories view state, two
 * picker column states and the date picker state. It then launches that effect in the captured
 * scope. A new effect is created every time, so repeated calls start separate coroutines.
 */
package app.dalnolor.cycleinfo;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.stories.state.DalnoLorStoriesViewState;
import app.ui.picker.PickerColumnState;
import picker.DatePickerState;

public final class LaunchCoroutineAction implements Function0 {
    public final DalnoLorStoriesViewState viewState;
    /**
     * The two picker states reach the effect in constructor order, first then second. Swapping
     * them when building this object swaps them inside the effect.
     */
    public final PickerColumnState firstPickerState;
    public final PickerColumnState secondPickerState;
    public final DatePickerState datePickerState;
    public final CoroutineScope coroutineScope;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, DalnoLorStoriesViewState dalnoLorStoriesViewState, PickerColumnState pickerColumnState, PickerColumnState pickerColumnState2, DatePickerState datePickerState) {
        this.coroutineScope = coroutineScope;
        this.viewState = dalnoLorStoriesViewState;
        this.firstPickerState = pickerColumnState;
        this.secondPickerState = pickerColumnState2;
        this.datePickerState = datePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DalnoLorStoriesViewState dalnoLorStoriesViewState = this.viewState;
        // Launch adds nothing to the scope's own context and starts the coroutine with default
        // scheduling.
        CycleInfoInputEffect cycleInfoInputEffect = new CycleInfoInputEffect(dalnoLorStoriesViewState, this.firstPickerState, this.secondPickerState, this.datePickerState, null);
        // Returns the Job from launch rather than Unit, so callers receive that value.
        return BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cycleInfoInputEffect);
    }
}
