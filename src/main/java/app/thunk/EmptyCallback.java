package app.thunk;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * Can be passed wherever a Function0 is expected but no result is needed.
 */
public final class EmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        // The value is only read; the callback always returns null.
        CompositionLocal localViewModelStoreOwner = ViewModelStoreOwnerKt.LocalViewModelStoreOwner;
        return null;
    }
}
