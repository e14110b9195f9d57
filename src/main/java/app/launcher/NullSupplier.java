/*
 * Always returns null; reading ChartComponent.localKey first forces that class to initialize if it
 * has not already.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocal;

public final class NullSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CompositionLocal compositionLocal = ChartComponent.localKey;
        return null;
    }
}
