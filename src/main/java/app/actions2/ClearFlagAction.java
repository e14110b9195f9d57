/*
 * Zero-argument callback that writes false into the MutableState it was given and returns Unit, so
 * Kotlin code can call it like a lambda.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableState flag;

    public ClearFlagAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
