/*
 * Composable content with two kinds. Kind 0 draws the NorteTix feedback screen from a fragment's
 * store, and kind 1 draws WelbeLioScreen for a fixed view state. Kind 0 subscribes to the store's
 * state, so later state changes redraw the screen.
 */
package app.wiring.screens;

import androidx.compose.runtime.Composer;

import app.composable.controls.WelbeLioScreenKt;
import app.composable.controls.WelbeLioViewState;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.nortetix.screens.intensity.feedback.NorteTixFeedbackFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackContent implements Function2 {
    public final int kind;
    public final Object payload;

    public FeedbackContent(NorteTixFeedbackFragment norteTixFeedbackFragment) {
        this.kind = 0;
        this.payload = norteTixFeedbackFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i12 = this.kind;
        Object obj3 = this.payload;
        switch (i12) {
            case 0:
                NorteTixFeedbackFragment norteTixFeedbackFragment = (NorteTixFeedbackFragment) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Redraws unless the changed bits equal 2 and the Composer is skipping.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // collectAsState turns the FeedbackStore's state into Compose state, so each
                    // new value recomposes this lambda and the screen gets the newest
                    // FeedbackViewState. The store comes from the fragment's lazy viewModel.
                    NorteTixFeedbackScreenKt.NorteTixFeedbackScreen((FeedbackViewState) SnapshotStateKt.collectAsState(((FeedbackStore) norteTixFeedbackFragment.viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                WelbeLioViewState welbeLioViewState = (WelbeLioViewState) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Draws without a skip check, using fixed flags from updateChangedFlags(1).
                WelbeLioScreenKt.WelbeLioScreen(welbeLioViewState, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public FeedbackContent(WelbeLioViewState welbeLioViewState, int i12) {
        this.kind = 1;
        this.payload = welbeLioViewState;
    }
}
