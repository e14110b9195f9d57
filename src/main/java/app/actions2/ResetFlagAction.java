/*
 * Zero-argument callback that stores false in the captured MutableState on each call and returns
 * Unit, like a Kotlin lambda.
 */
package app.actions2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState flag;

	public ResetFlagAction(final MutableState flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(false);
        return Unit.INSTANCE;
    }
}
