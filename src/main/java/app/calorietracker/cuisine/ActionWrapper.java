/*
 * Adapts a Function0 into one that runs the wrapped action, drops whatever it returns, and always
 * returns Unit.
 */
package app.calorietracker.cuisine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final Function0 $action;
    
    public ActionWrapper(final Function0 $action) {
        this.$action = $action;
    }
    
    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
