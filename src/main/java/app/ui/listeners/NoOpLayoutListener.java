/*
 * One-argument callback that ignores its argument and only returns Unit.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLayoutListener implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
