/*
 * Holds the arguments of a MealPlanComposablesKt.ErrorState call (error type, retry and dismiss
 * callbacks, a details switch and change flags) and replays that call on the Composer given to
 * invoke. The flags it passes are rebuilt from the stored ones on every call, and the call returns
 * Unit.
 */
package app.galnedex;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domain.core.error.ErrorType;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorStateLambda implements Function2 {
    public final int $changed;
    public final Function0 $onDismiss;
    public final ErrorType $errorType;
    public final Function0 $onRetry;
    public final boolean $showDetails;

    /**
     * The constructor takes the error type first and the flags last, while ErrorState receives
     * composer and flags after showDetails, so arguments are matched by field rather than by
     * position.
     */
    public ErrorStateLambda(ErrorType error, Function0 onRetry, Function0 onDismiss, boolean showDetails, int changed) {
        this.$changed = changed;
        this.$errorType = error;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on, e.g. a $changed of 4 becomes 5, before RecomposeScopeImplKt.updateChangedFlags.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        MealPlanComposablesKt.ErrorState(this.$errorType, this.$onRetry, this.$onDismiss, this.$showDetails, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
