/*
 * Casts its single argument to gx1.e_2 and returns Unit; an argument of another type throws
 * ClassCastException.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultLambda implements Function1 {

    @Override
    public final Object invoke(Object item) {
        gx1.e_2 result = (gx1.e_2) item;
        return Unit.INSTANCE;
    }
}
