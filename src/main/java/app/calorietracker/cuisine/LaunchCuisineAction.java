/*
 * A callback that launches ConfirmBackBlock in the given coroutine scope and hands it both the
 * view state and the back-confirmation state. Unlike CuisineLoadAction, it does not write the flag
 * itself before launching.
 */
package app.calorietracker.cuisine;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCuisineAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final CuisineViewState $this_with;
    public final MutableState $confirmOnBackClickedState$inlined;
    
    public LaunchCuisineAction(final CoroutineScope $coroutineScope, final CuisineViewState $this_with, final MutableState $confirmOnBackClickedState$inlined) {
        this.$coroutineScope = $coroutineScope;
        this.$this_with = $this_with;
        this.$confirmOnBackClickedState$inlined = $confirmOnBackClickedState$inlined;
    }
    
    @Override
    public final Object invoke() {
        CuisineTypeScreenKt.ConfirmBackBlock block = new CuisineTypeScreenKt.ConfirmBackBlock(this.$this_with, this.$confirmOnBackClickedState$inlined, null);
        // launch returns at once and its Job is dropped, so the caller can neither await nor
        // cancel the block. The block lives only as long as the scope does.
        BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
