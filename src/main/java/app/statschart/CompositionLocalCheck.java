/*
 * A zero-argument function whose kind picks the outcome: 0 returns Unit, and every other value
 * throws IllegalStateException reporting that CompositionLocal LoadErrorHandlingPolicy is not
 * present.
 */
package app.statschart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalCheck implements Function0 {
    public final int kind;

    public CompositionLocalCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CompositionLocal LoadErrorHandlingPolicy not present");
        }
    }
}
