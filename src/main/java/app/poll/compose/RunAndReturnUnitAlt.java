/*
 * Invokes the stored action, drops whatever it returns and yields Unit; exceptions from the action
 * reach the caller unchanged.
 */
package app.poll.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAndReturnUnitAlt implements Function0 {
    public final Function0 action;

    public RunAndReturnUnitAlt(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
