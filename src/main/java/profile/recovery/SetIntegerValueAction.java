/*
 * Each call passes the captured recovery type's id to selection.toggleItem together with an empty
 * set, and returns Unit.
 */
package profile.recovery;

import app.ui.collection.MultiSelectState;

import dormevia.EltaLioRecoveryType;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class SetIntegerValueAction implements Function0 {
    public final MultiSelectState selection;
    public final EltaLioRecoveryType recoveryType;

    public SetIntegerValueAction(MultiSelectState selection, EltaLioRecoveryType recoveryType) {
        this.selection = selection;
        this.recoveryType = recoveryType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read at call time, not at construction, so it reflects the recovery type
        // object as it is at that moment.
        Integer num = this.recoveryType.getId();
        this.selection.toggleItem(num, EmptySet.INSTANCE);
        return Unit.INSTANCE;
    }
}
