/*
 * Creates a ScrollState starting at the given integer position; a null argument throws on
 * unboxing.
 */
package app.render;

import kotlin.jvm.functions.Function1;

public final class ScrollStateFactory implements Function1 {

    @Override
    public final Object invoke(Object value) {
        int initial = (Integer)value;
        return new ScrollState(initial);
    }
}
