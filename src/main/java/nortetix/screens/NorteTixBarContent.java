/*
 * Restart lambda that re-runs the fragment's ScrollToTop composable with the captured
 * ScrollController when Compose recomposes that scope.
 */
package nortetix.screens;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.nortetix.screens.NorteTixFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scrolling.ScrollController;

public final class NorteTixBarContent implements Function2 {
    /**
     * Named scaffoldState, but holds the ScrollController handed to ScrollToTop.
     */
    public final ScrollController scaffoldState;
    public final NorteTixFragment fragment;

    public NorteTixBarContent(NorteTixFragment norteTixFragment, ScrollController scaffoldState, int i) {
        this.fragment = norteTixFragment;
        this.scaffoldState = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The incoming flags argument is ignored, and updateChangedFlags(1) supplies the flags
        // passed on.
        this.fragment.ScrollToTop(this.scaffoldState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
