/*
 * A zero-argument function whose invoke does nothing and always returns Unit.
 */
package app.lambdas;

import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
