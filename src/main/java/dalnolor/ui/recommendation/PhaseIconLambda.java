/*
 * Replays WorkoutCardItemKt.ImageCard with a stored PhaseState and CoroutineScope, so the image
 * card can be handed around and recomposed as a Function2<Composer, Integer, Unit>.
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhaseIconLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Despite its name, this holds the CoroutineScope passed to ImageCard as its second argument.
     */
    public final CoroutineScope state;

    public final DalnoLorDialogState.PhaseState viewState;

    /**
     * The last int is not stored. The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public PhaseIconLambda(DalnoLorDialogState.PhaseState phaseState, CoroutineScope coroutineScope, int i) {
        this.viewState = phaseState;
        this.state = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        WorkoutCardItemKt.ImageCard(this.viewState, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
