/*
 * Stores a MutableState and, on every invoke, writes Boolean.FALSE into it; repeated calls have
 * the same effect as one.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction implements Function0<Unit> {

    public SetFalseAction(final MutableState arg) {
        this.state = arg;
    }

    @Override
    public final Unit invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public final MutableState state;
}
