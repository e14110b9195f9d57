/*
 * Callback that ends saving: each invoke writes false into the shared saving state and returns
 * Unit.
 */
package app.editweight;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSavingAction implements Function0 {
    public final MutableState saving;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // setBooleanValue is the shared helper that the save path also uses to set the flag to
        // true.
        EditWeightEntryScreenKt.setBooleanValue(this.saving, false);
        return Unit.INSTANCE;
    }

    public ClearSavingAction(MutableState mutableState) {
        this.saving = mutableState;
    }
}
