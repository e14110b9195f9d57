/*
 * Runs the stored action only when condition is false and returns Unit either way; condition is
 * fixed at construction, so every invoke takes the same branch.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeLambda implements Function0 {

    public final boolean condition;
    public final Function0 action;

    public ConditionalInvokeLambda(boolean condition, Function0 action) {
        super();
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (!condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
