package zennelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches ScreenRefreshEffect on the scope, then hides the dialog.
 */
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
        CoroutineLauncher.launch(this.scope, null, null, new ScreenRefreshEffect(this.state, null), 3);
        // This runs once launch returns, and nothing here waits on the effect's result.
        this.dialogShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
