/*
 * Sets the flag to true, then launches ScreenEffectC for the state in the captured scope and
 * returns at once. The flag write happens first and synchronously, so it is already true when the
 * coroutine starts.
 */
package app.heartrate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SetFlagAndLoadAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState flag;
    public final DashboardHeartRateState.Available viewModel;

    /**
     * Takes the state before the flag, unlike the field order; the types differ, so a swap fails
     * to compile.
     */
    public SetFlagAndLoadAction(CoroutineScope scope, DashboardHeartRateState.Available viewModel, MutableState flag) {
        this.scope = scope;
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartRateStatsDashboardScreenKt.ScreenEffectC(viewModel, null));
        return Unit.INSTANCE;
    }
}
