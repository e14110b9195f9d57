/*
 * Compose restart lambda for QuameVexScreenKt.LoadingErrorContent. It keeps the loading error, the
 * retry callback and the modifier, and redraws the error view with them whenever Compose restarts
 * that scope.
 */
package app.mivoria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingErrorContent implements Function2 {
    public final QuameVexViewState.Error.DalnoLorLoadingError error;
    public final Modifier modifier;
    public final Function0 onRetry;

    /**
     * The retry callback is the second constructor argument and the modifier the third; invoke
     * passes them in the same order after the error.
     */
    public LoadingErrorContent(QuameVexViewState.Error.DalnoLorLoadingError dalnoLorLoadingError, Function0 function0, Modifier modifier, int i) {
        this.error = dalnoLorLoadingError;
        this.onRetry = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming flags are only cast to Integer. The composable always receives the constant
        // 55 through updateChangedFlags.
        QuameVexScreenKt.LoadingErrorContent(this.error, this.onRetry, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
