/*
 * No-argument function that always returns Boolean.TRUE, for callers that need a constant true
 * supplier.
 */
package app.chat.user;

import kotlin.jvm.functions.Function0;

public final class TrueProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
