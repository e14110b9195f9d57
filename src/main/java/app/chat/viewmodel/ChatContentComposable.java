/*
 * Draws TrackCycleChangedModalScreenKt.TrackCycleChangedModalScreen for a stored DialogViewModel
 * whenever it is invoked with a Composer.
 */
package app.chat.viewmodel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatContentComposable implements Function2 {

    /**
     * View model handed to the screen on every invoke; it is the only captured state.
     */
    public final DialogViewModel viewModel;
    public ChatContentComposable(DialogViewModel dialogViewModel, int i) {
        this.viewModel = dialogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument must be non-null but is ignored, so every invoke passes identical
        // flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes a constant 1 through RecomposeScopeImplKt.updateChangedFlags instead of caller flags.
        TrackCycleChangedModalScreenKt.TrackCycleChangedModalScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
