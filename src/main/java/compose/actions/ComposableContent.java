/*
 * Composable content lambda that captures offline-mode props, a modifier and a coroutine scope,
 * and calls OfflineModeCardKt.OfflineModeCard again with them each time it runs.
 */
package compose.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.today.soltebex.OfflineModeProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableContent implements Function2 {
    public final OfflineModeProps props;
    public final Modifier modifier;
    public final CoroutineScope scope;

    public ComposableContent(OfflineModeProps offlineModeProps, Modifier modifier, CoroutineScope coroutineScope, int changedFlags) {
        this.props = offlineModeProps;
        this.modifier = modifier;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerTyped = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // The flags come from the constant 9 alone. Neither the invoke argument nor any captured
        // value feeds into them, so every invocation passes the same result.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        OfflineModeCardKt.OfflineModeCard(this.props, this.modifier, this.scope, composerTyped, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
