/*
 * Reads the MutableState on every call and invokes the Function0 it holds, so a replaced function
 * is used from the next call on.
 */
package app.lazylayout;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ValueProviderFunction implements Function0 {
    public final MutableState stateHolder;

    public ValueProviderFunction(MutableState mutableState) {
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        return (LazyItems) ((Function0) this.stateHolder.getValue()).invoke();
    }
}
