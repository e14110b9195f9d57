/*
 * Recomposition entry for the data point screen content, holding the view state and padding it was
 * first drawn with so that Compose can redraw that part on its own. invoke hands these saved
 * values back to ZenneLioDataPointScreenContent.
 */
package zennelio;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ContentWrapper implements Function2 {
    public final int changedFlags;
    public final ZenneLioDataPointViewState state;
    public final PaddingValues stateHolder;

    public ContentWrapper(ZenneLioDataPointViewState state, PaddingValues paddingValues, int changedFlags) {
        this.state = state;
        this.stateHolder = paddingValues;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Bit 1 is ORed into the saved flags before they are converted, so a saved value of 0
        // becomes 1 and a saved value of 4 becomes 5.
        ZenneLioDataPointScreenKt.ZenneLioDataPointScreenContent(this.state, this.stateHolder, ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
