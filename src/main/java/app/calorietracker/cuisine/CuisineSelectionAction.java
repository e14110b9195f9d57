/*
 * A callback that compares the cuisine held in the applied-cuisine state with the view state's
 * preselected cuisine. If they differ, it only sets the dirty state to true and returns Unit. If
 * they match, it launches BackClickedBlock in the given scope.
 */
package app.calorietracker.cuisine;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CuisineSelectionAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final MutableState $isCuisineAppliedState;
    public final MutableState $isDirtyState;
    public final CuisineViewState $this_with;
    
    public CuisineSelectionAction(final CuisineViewState $this_with, final CoroutineScope $coroutineScope, final MutableState $isCuisineAppliedState, final MutableState $isDirtyState) {
        this.$this_with = $this_with;
        this.$coroutineScope = $coroutineScope;
        this.$isCuisineAppliedState = $isCuisineAppliedState;
        this.$isDirtyState = $isDirtyState;
    }
    
    @Override
    public final Object invoke() {
        CuisineType cuisineType = (CuisineType)this.$isCuisineAppliedState.getValue();
        final CuisineViewState state = this.$this_with;
        // This is a reference comparison, not equals(). A null state value matches only a null
        // preSelectedCuisine.
        if (cuisineType != state.preSelectedCuisine) {
            this.$isDirtyState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        CuisineTypeScreenKt.BackClickedBlock block = new CuisineTypeScreenKt.BackClickedBlock(state, null);
        // Unlike the dirty branch, this branch returns the Job from launch instead of Unit.
        return BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
