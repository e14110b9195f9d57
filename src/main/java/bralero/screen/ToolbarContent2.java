package bralero.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bralero.viewstate.BraleRoState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable wrapper that forwards the Unavailable state and the scope to
 * BraleRoUnavailableScreen.
 */
public final class ToolbarContent2 implements Function2 {
    public final BraleRoState.Unavailable uiState;
    public final CoroutineScope scope;

    public ToolbarContent2(BraleRoState.Unavailable unavailable, CoroutineScope coroutineScope, int i10) {
        this.uiState = unavailable;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast and null-checked, then ignored. The constant 9 is what reaches RecomposeScopeImplKt.updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i10 = RecomposeScopeImplKt.updateChangedFlags(9);

        BraleRoUnavailableScreenKt.BraleRoUnavailableScreen(this.uiState, this.scope, composer, i10);
        return Unit.INSTANCE;
    }
}
