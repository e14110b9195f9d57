package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.v1_2;

/**
 * Only ever writes true, so calling it again leaves the same value.
 */
public final class SetTrueAction implements Function0 {
    public final v1_2 value;

    public SetTrueAction(v1_2 value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.value.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
