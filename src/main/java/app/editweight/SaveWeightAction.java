/*
 * Click callback that starts ShowDialogCoroutine on the scope with the captured Available state
 * and saving state, then marks saving as true.
 */
package app.editweight;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveWeightAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState saving;
    public final EditWeightState.Available state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mask 3 leaves the launch context and start mode at their defaults.
        BuildersKt.launch$default(this.scope, null, null, new EditWeightEntryScreenKt.ShowDialogCoroutine(this.state, this.saving, null), 3, null);
        // The flag is set in the same invoke that starts the coroutine, so the UI sees saving as
        // soon as the click is handled.
        EditWeightEntryScreenKt.setBooleanValue(this.saving, true);
        return Unit.INSTANCE;
    }

    public SaveWeightAction(CoroutineScope coroutineScope, EditWeightState.Available available, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = available;
        this.saving = mutableState;
    }
}
