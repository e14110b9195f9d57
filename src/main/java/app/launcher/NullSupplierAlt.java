package app.launcher;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocal;

public final class NullSupplierAlt implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the static initializes PelviVanViewStateMapper if needed; the result is
        // always null.
        CompositionLocal compositionLocal = PelviVanViewStateMapper.localKey;
        return null;
    }
}
