/*
 * Click handler that starts a ScreenDeleteEffect coroutine for the data point state in the given
 * scope and then marks a dialog as shown through a helper on the screen file.
 */
package zennelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAndShowAction implements Function0 {
    public final MutableState dialogShown;
    public final CoroutineScope scope;
    public final ZenneLioDataPointViewState state;

    public LaunchAndShowAction(ZenneLioDataPointViewState zenneLioDataPointViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = zenneLioDataPointViewState;
        this.dialogShown = mutableState;
    }

    @Override
    public Object invoke() {
        // The delete effect only begins running here; invoke goes on to the flag update without
        // waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenDeleteEffect(this.state, null));
        // The flag is set to true through setBooleanState rather than setValue, while the hide
        // action sets its flag to false directly.
        ZenneLioDataPointScreenKt.setBooleanState(this.dialogShown, true);
        return Unit.INSTANCE;
    }
}
