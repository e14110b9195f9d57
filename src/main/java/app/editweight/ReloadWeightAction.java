/*
 * Click callback that launches DismissDialogCoroutine on the given scope with the captured
 * Available state and saving state. It returns at once without waiting for the coroutine.
 */
package app.editweight;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadWeightAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState saving;
    public final EditWeightState.Available state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mask 3 in launch$default marks context and start as omitted, so both keep their
        // defaults; the coroutine's work is scheduled, not run to completion here.
        BuildersKt.launch$default(this.scope, null, null, new EditWeightEntryScreenKt.DismissDialogCoroutine(this.state, this.saving, null), 3, null);
        return Unit.INSTANCE;
    }

    public ReloadWeightAction(CoroutineScope coroutineScope, EditWeightState.Available available, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = available;
        this.saving = mutableState;
    }
}
