/*
 * Click callback that writes Boolean.FALSE into the shared mutable value it holds. It reads
 * nothing first, so a call when the value is already false leaves it false.
 */
package app.profile.myprofile;

import composestate.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableValue $flag;

    public ClearFlagAction(MutableValue mutableState) {
        this.$flag = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
