/*
 * Compose content lambda that, on each invocation, draws one of two screens from a single captured
 * payload. It casts the payload according to $kind and passes the composer on with freshly
 * computed change flags.
 */
package app.caltatix;

import androidx.compose.runtime.Composer;

import app.longvideo.player.DravaLorScreenKt;
import app.longvideo.player.DravaLorState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content chosen by $kind, which comes from the second int constructor argument. 0 renders
 * PlaceToggleBlock; any other value renders DravaLorScreenContent.
 */
public final class PayloadContent implements Function2 {
    public final int $kind;
    public final Object $viewModel;

    public PayloadContent(int i, int i2, Object obj) {
        this.$kind = i2;
        this.$viewModel = obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.$kind;
        Object payload = this.$viewModel;
        // $viewModel must match $kind: WorkoutPlaceProps for 0, otherwise
        // DravaLorState.InProgressState.
        switch (kind) {
            case 0:
                {
                    WorkoutPlaceProps viewModel = (WorkoutPlaceProps) payload;
                    Composer composer = (Composer) object;
                    // The place-toggle branch passes updateChangedFlags(9), while the other branch
                    // passes updateChangedFlags(1); neither reads object2.
                    CaltaTixLoadedKt.PlaceToggleBlock(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0, such as 1, takes this branch and draws the player
                    // content through DravaLorScreenContent.
                    DravaLorState.InProgressState state = (DravaLorState.InProgressState) payload;
                    Composer composer = (Composer) object;
                    DravaLorScreenKt.DravaLorScreenContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
