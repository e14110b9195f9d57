package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionD implements Function0 {
    /**
     * Does nothing and always returns Unit.INSTANCE, however often it is called.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
