/*
 * Calls first and then second synchronously and returns Unit; if first throws, second is not
 * called.
 */
package healthconnect.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialActionsLambda implements Function0 {
    public final Function0<Unit> first;
    public final Function0<Unit> second;

    public SequentialActionsLambda(Function0<Unit> first, Function0<Unit> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
