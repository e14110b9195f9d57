/*
 * Casts its argument to Float and passes it to AnimatableKt.create, returning the result. An
 * argument that is not a Float makes the cast throw ClassCastException.
 */
package calorie.search.ui;

import app.events.AnimatableKt;

import kotlin.jvm.functions.Function1;

public final class FloatConverter implements Function1 {
    public final int kind;

    public FloatConverter() {
        kind = 0;
    }

    @Override
    public final Object invoke(Object p0) {
        // kind selects the conversion; only 0 is ever set
        switch (kind) {
            case 0:
                return AnimatableKt.create((Float) p0);
            default:
                ((Integer) p0).getClass();
                return Float.NaN;
        }
    }
}
