/*
 * Accepts a Long and ignores it; a null or non-Long argument throws.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLongHandler implements Function1 {

    @Override
    public final Object invoke(Object value) {
        ((Long)value).longValue();
        return Unit.INSTANCE;
    }
}
