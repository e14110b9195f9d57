/*
 * A no-argument callback that does one of two jobs, chosen by mode. Mode 0 launches a
 * firmware-update error coroutine in a captured scope, and any other mode checks three captured
 * values and returns a Boolean. The three Object fields change type with the mode, so callers must
 * pass them in the order that mode expects.
 */
package app.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class LaunchOrValidateAction implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public LaunchOrValidateAction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Returns Unit at once. The continuation runs later under the scope's own context,
                // since EmptyCoroutineContext adds nothing to it.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateErrorContinuation((UpdateState) this.second, (MutableState) this.third));
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                // True only when list2 is empty and either str is not blank or list is
                // non-empty; null arguments throw.
                boolean valid = (!StringsKt.isBlank(str) || !list.isEmpty()) && list2.isEmpty();
                // For example, a str of "  " with an empty list and an empty list2 gives false,
                // while a str of "x" with an empty list2 gives true.
                return Boolean.valueOf(valid);
            }
        }
    }
}
