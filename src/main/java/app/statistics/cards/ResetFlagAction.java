package app.statistics.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.scope.v1_2;

/**
 * Always writes Boolean.FALSE into the captured holder, regardless of its current value.
 */
public final class ResetFlagAction implements Function0 {
    public final v1_2 stateHolder;

    public ResetFlagAction(v1_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        this.stateHolder.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
