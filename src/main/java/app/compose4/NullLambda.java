/*
 * Function0 that returns null on every call, after reading ContextMenuLocals.menuLocal.
 */
package app.compose4;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocal;

public final class NullLambda implements Function0 {
    @Override
    public final Object invoke() {
        CompositionLocal local = ContextMenuLocals.menuLocal;
        return null;
    }
}
