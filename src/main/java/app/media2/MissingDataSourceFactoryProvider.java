/*
 * Value factory that never returns: every call throws IllegalStateException saying the
 * LocalDataSourceFactory composition local is not present.
 */
package app.media2;

import kotlin.jvm.functions.Function0;

public final class MissingDataSourceFactoryProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalDataSourceFactory not present");
    }
}
