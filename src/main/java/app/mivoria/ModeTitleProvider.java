package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each call creates a new mutable state holder initialised with the captured mode, under
 * the structural equality policy.
 */
public final class ModeTitleProvider implements Function0 {
    public final QuameVexMode mode;

    public ModeTitleProvider(QuameVexMode mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.mode, SnapshotStateKt.structuralEqualityPolicy());
    }
}
