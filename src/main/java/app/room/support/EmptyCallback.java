/*
 * No-op callback that only returns Unit, for places needing a Function0.
 */
package app.room.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
