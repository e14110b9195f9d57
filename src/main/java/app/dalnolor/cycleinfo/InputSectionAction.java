/*
 * Click callback chosen by variant. Variant 0 expands the period-length input section, and any
 * other variant forwards a dialog value change to a one-argument callback.
 */
package app.dalnolor.cycleinfo;

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.stories.state.DalnoLorStoriesViewState;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;

public final class InputSectionAction implements Function0 {
    // Selects which action this instance performs.
    public final int variant;
    /**
     * A DalnoLorStoriesViewState for variant 0 and a Function1 otherwise. Argument holds the
     * matching CoroutineScope or DalnoLorDialogState.ValueChange, and both are cast by variant.
     */
    public final Object target;
    public final Object argument;

    public InputSectionAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CycleInfoInputPageKt.updateExpandedSection((DalnoLorStoriesViewState) this.target, (CoroutineScope) this.argument, DalnoLorOnboardingState.InputSection.PERIOD_LENGTH);
                return Unit.INSTANCE;
            // Passes only the ValueChange's value field to the callback, not the event itself.
            default:
                ((Function1) this.target).invoke(((DalnoLorDialogState.ValueChange) this.argument).value);
                return Unit.INSTANCE;
        }
    }
}
