/*
 * Calls ErrorStateKt.ErrorState again with the captured arguments, as a Function2 of Composer and
 * changed flags, so the error state can be recomposed with the same values.
 */
package app.error2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domain.core.error.ErrorType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorView implements Function2 {
    public final ErrorType errorType;
    public final Modifier modifier;
    public final boolean showRetry;
    public final Function0 onRetry;
    public final int changedFlags;
    public final int extraFlags;

    public ErrorView(ErrorType errorType, Modifier modifier, boolean showRetry, Function0 onRetry, int changedFlags, int extraFlags) {
        this.errorType = errorType;
        this.modifier = modifier;
        this.showRetry = showRetry;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changesObj) {
        Composer composer = (Composer) composerObj;
        int changes = ((Integer) changesObj).intValue();
        // The stored changedFlags get the force bit: 0 becomes 1 and 6 becomes 7 before
        // updateChangedFlags adjusts them. extraFlags go through unchanged.
        int newChanges = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        ErrorStateKt.ErrorState(this.errorType, this.modifier, this.showRetry,
                this.onRetry, composer, newChanges, this.extraFlags);

        return kotlin.Unit.INSTANCE;
    }
}
