/*
 * Function2 that Compose calls with a Composer and changed flags. It draws either the
 * NoAssignedDevice view or the stories buttons bar. Each constructor sets mode and fills first and
 * second with exactly the pair of types that branch casts to. The fields are final, so the pairing
 * cannot change afterwards. Mode 0 forwards to NoAssignedDevice with constant flags. Mode 1 wraps
 * ButtonsContent in a composable lambda and hands it to ButtonsBar.
 */
package band.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.stories.tripleworkout.ButtonsContent;
import app.stories.tripleworkout.TripleWorkoutStoriesViewState;
import async.subscriptions.ComposableLambdas;
import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {

    public final int mode;

    public final Object first;

    public final Object second;

    /**
     * Sets mode 0, with the Unassigned state in first and the Modifier in second. The int
     * parameter is ignored.
     */
    public SwitchComposable(SimulatorScreenState.Unassigned unassigned, Modifier modifier, int i) {
        this.mode = 0;
        this.first = unassigned;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedBits;
        switch (this.mode) {
            case 0:
                SimulatorScreenState.Unassigned unassigned = (SimulatorScreenState.Unassigned) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer from Compose was unboxed and dropped, so updateChangedFlags(1) is
                // always passed on.
                changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                BandDebugScreenKt.NoAssignedDevice(unassigned, modifier, composer, changedBits);
                return Unit.INSTANCE;
            default:
                TripleWorkoutStoriesViewState tripleWorkoutStoriesViewState = (TripleWorkoutStoriesViewState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Mode 1 either draws the buttons bar or calls composer2.skipToGroupEnd(), depending on the low
                // two bits of the Integer argument.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    // ButtonsContent receives the same view state and scope captured here, so the
                    // buttons it draws act on that state and scope. The other arguments are passed
                    // to ButtonsBar as literal nulls and constants.
                    StoriesButtonsBarKt.ButtonsBar(null, null, null, 0L, null, ComposableLambdas.composableLambda(-1819893335, new ButtonsContent(tripleWorkoutStoriesViewState, coroutineScope), composer2), composer2, 1572864, 63);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets mode 1, with the view state in first and the scope in second, matching the casts in
     * invoke.
     */
    public SwitchComposable(TripleWorkoutStoriesViewState tripleWorkoutStoriesViewState, CoroutineScope coroutineScope) {
        this.mode = 1;
        this.first = tripleWorkoutStoriesViewState;
        this.second = coroutineScope;
    }
}
