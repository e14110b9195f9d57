/*
 * A callback that clears the back-confirmation flag and then starts a coroutine that runs
 * DismissBlock for the captured view state in the given scope.
 */
package app.calorietracker.cuisine;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CuisineLoadAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final MutableState $confirmOnBackClickedState;
    public final CuisineViewState $this_with;
    
    public CuisineLoadAction(final CoroutineScope $coroutineScope, final CuisineViewState $this_with, final MutableState $confirmOnBackClickedState) {
        this.$coroutineScope = $coroutineScope;
        this.$confirmOnBackClickedState = $confirmOnBackClickedState;
        this.$this_with = $this_with;
    }
    
    @Override
    public final Object invoke() {
        // The flag is written before the launch, so it is already false when launch returns,
        // whenever the launched block actually runs.
        this.$confirmOnBackClickedState.setValue(Boolean.FALSE);
        CuisineTypeScreenKt.DismissBlock block = new CuisineTypeScreenKt.DismissBlock(this.$this_with, null);
        // EmptyCoroutineContext adds no elements, so the coroutine runs in the scope's own
        // context. The Job that launch returns is dropped.
        BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
