/*
 * Replays ChallengeErrorContent as Compose content for a captured error type, a click callback, an
 * event callback and a modifier.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domain.core.error.ErrorType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorScreen implements Function2 {
    public final ErrorType errorType;
    public final Function0 onClick;
    public final Function1 onEvent;
    public final Modifier modifier;

    /**
     * The trailing int is dropped, and invoke always uses the fixed constant 3073 rather than
     * anything the caller passed.
     */
    public ErrorScreen(ErrorType errorType, Function0 function0, Function1 function1, Modifier modifier, int i) {
        this.errorType = errorType;
        this.onClick = function0;
        this.onEvent = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Because the flags are fixed, the Integer handed in by the Composer only has to be a
        // non-null Integer, and its value is never read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        WorkoutComposablesKt.ChallengeErrorContent(this.errorType, this.onClick, this.onEvent, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
