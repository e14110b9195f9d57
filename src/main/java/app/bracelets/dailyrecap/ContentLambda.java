/*
 * One Function2 class serves two composable bodies, and the constructor used sets which one runs.
 * Kind 0 draws RecapPlaceholder with a stored Modifier. Kind 1 draws the support screen from a
 * fragment's view model state.
 */
package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.bracelets.screen.support.WelbeLioFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.scope.ComposeStateHelper;
import app.composable.controls.WelbeLioScreenKt;
import app.composable.controls.WelbeLioViewState;
import app.composable.controls.SupportStore;

public final class ContentLambda implements Function2 {
    // 0 holds a Modifier for the recap placeholder, 1 holds the support fragment
    public final int kind;
    /**
     * Typed as Object because it holds either a Modifier or a WelbeLioFragment. If the stored
     * value does not match kind, invoke throws a ClassCastException.
     */
    public final Object $tmp0_this$receiver;

    public ContentLambda(Modifier modifier, int i) {
        this.kind = 0;
        this.$tmp0_this$receiver = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.$tmp0_this$receiver;
                Composer composer = (Composer) o1;
                BandDailyRecapScreenKt.RecapPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                WelbeLioFragment fragment = (WelbeLioFragment) this.$tmp0_this$receiver;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                // Skip test on the low two bits of the changed mask. With i = 2 and a skipping
                // composer, the group is skipped. With i = 3, or whenever the composer is not
                // skipping, the screen is drawn.
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    // Reads the current value of the state that ComposeStateHelper.collectAsState
                    // returns for the view model's stateFlow, and passes it to WelbeLioScreen as
                    // the view state.
                    WelbeLioScreenKt.WelbeLioScreen((WelbeLioViewState) ComposeStateHelper.collectAsState(((SupportStore) fragment.viewModelLazy.getValue()).stateFlow, composer, 0).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(WelbeLioFragment welbeLioFragment) {
        this.kind = 1;
        this.$tmp0_this$receiver = welbeLioFragment;
    }
}
