/*
 * Restart lambda that re-runs ProgramScreen with a captured view state, call source, column state
 * and scroll position when Compose recomposes that scope.
 */
package nortetix.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;
import app.render.ScrollPosition;

import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SolteBexContent implements Function2 {
    public final SolteBexCallSource callSource;
    public final NorteTixViewState viewState;
    /**
     * Typed as State; the constructor names it animatedValue, and it is passed to ProgramScreen as
     * the column state argument.
     */
    public final State lazyColumnState;
    public final ScrollPosition scrollPosition;

    public SolteBexContent(NorteTixViewState norteTixViewState, SolteBexCallSource solteBexCallSource, State animatedValue, ScrollPosition scrollPosition, int i) {
        this.viewState = norteTixViewState;
        this.callSource = solteBexCallSource;
        this.lazyColumnState = animatedValue;
        this.scrollPosition = scrollPosition;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Only the Composer from invoke is used; flags come fresh from updateChangedFlags(1), and
        // the constructor's trailing int is not stored.
        NorteTixScreenKt.ProgramScreen(this.viewState, this.callSource, this.lazyColumnState, this.scrollPosition, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
