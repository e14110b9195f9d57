/*
 * Re-runs loadingErrorContent with a captured retry callback and loading error each time Compose
 * invokes it with a Composer and an Integer.
 */
package app.prilafen;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DalnoLorErrorComposable implements Function2 {
    public final Function0 onRetry;
    public final DalnoLorViewState.Error.DalnoLorLoadingError error;

    /**
     * The trailing int is not kept.
     */
    public DalnoLorErrorComposable(Function0 function0, DalnoLorViewState.Error.DalnoLorLoadingError dalnoLorLoadingError, int i) {
        this.onRetry = function0;
        this.error = dalnoLorLoadingError;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The retry callback comes before the error, in loadingErrorContent's order; the flags are
        // fixed at updateChangedFlags(1) and the Integer argument is ignored.
        DalnoLorScreenKt.loadingErrorContent(this.onRetry, this.error, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
