/*
 * Handles a Boolean toggle for the item at a fixed index. It stores or clears that index in a
 * shared MutableState, then launches RecommendationToggleAction with the dialog state.
 */
package app.prilafen;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedIndexHandler implements Function1 {
    /**
     * Written to selectedIndex only when the toggle is on.
     */
    public final int index;
    public final CoroutineScope scope;
    public final MutableState selectedIndex;
    public final DalnoLorDialogState dialogState;

    public SelectedIndexHandler(int i, CoroutineScope coroutineScope, MutableState mutableState, DalnoLorDialogState dalnoLorDialogState) {
        this.index = i;
        this.scope = coroutineScope;
        this.selectedIndex = mutableState;
        this.dialogState = dalnoLorDialogState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast and unboxing throw.
        boolean checked = ((Boolean) obj).booleanValue();
        // Example: with index 2, checked stores 2 and unchecked stores null, even if another index
        // is currently selected.
        Integer selectedValue = checked ? Integer.valueOf(this.index) : null;
        this.selectedIndex.setValue(selectedValue);
        // The coroutine gets the checked flag and the dialog state, but not the index.
        DalnoLorScreenKt.RecommendationToggleAction recommendationToggleAction = new DalnoLorScreenKt.RecommendationToggleAction(this.dialogState, checked, null);
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, recommendationToggleAction);
        return Unit.INSTANCE;
    }
}
