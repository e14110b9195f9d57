/*
 * Zero-argument callback that stores true in the captured MutableState on each call and returns
 * Unit, like a Kotlin lambda.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RevealFlagAction implements Function0 {
    public final MutableState flag;

	public RevealFlagAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(true);
        return Unit.INSTANCE;
    }
}
