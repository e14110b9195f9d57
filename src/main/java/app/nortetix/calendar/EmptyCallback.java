/*
 * A no-argument function that does nothing and returns Unit, for use wherever a Function0 callback
 * is required.
 */
package app.nortetix.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
