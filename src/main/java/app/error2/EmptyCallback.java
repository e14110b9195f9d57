/*
 * Callback that does nothing when invoked and returns Unit.
 */
package app.error2;

import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
