/*
 * Click handler that starts a ScreenRefreshEffect coroutine for the data point state in the given
 * scope and then hides a dialog by setting its shown flag to false.
 */
package zennelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAndHideAction implements Function0 {
    public final MutableState dialogShown;
    public final CoroutineScope scope;
    public final ZenneLioDataPointViewState state;

    public LaunchAndHideAction(ZenneLioDataPointViewState zenneLioDataPointViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = zenneLioDataPointViewState;
        this.dialogShown = mutableState;
    }

    @Override
    public Object invoke() {
        // launch does not block, so the flag below changes right away, before the refresh effect
        // has finished or even started.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenRefreshEffect(this.state, null));
        // Writing to the MutableState triggers recomposition of anything that reads the dialog
        // flag, which is how the dialog closes.
        this.dialogShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
