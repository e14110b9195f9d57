/*
 * Callback given an Animatable. It calls onMatch only when the analysis status is Success and the
 * animation's current value equals the stored target. Otherwise it passes the current value to
 * onChange.
 */
package bralero.screen;

import androidx.compose.animation.core.Animatable;
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueMatchHandler implements Function1 {
    public final AiSearchState.AnalyzingStatus status;
    public final float value;
    public final Function0 onMatch;
    public final Function1 onChange;

    public ValueMatchHandler(AiSearchState.AnalyzingStatus analyzingStatus, float f, Function0 function0, Function1 function1) {
        this.status = analyzingStatus;
        this.value = f;
        this.onMatch = function0;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Animatable animatable = (Animatable) obj;
        // Exact float equality. For a target of 1.0, a value of 0.9999 goes to onChange, and only
        // exactly 1.0 triggers onMatch.
        if (this.status != null && (this.status instanceof AiSearchState.AnalyzingStatus.Success) && ((Number) animatable.getValue()).floatValue() == this.value) {
            this.onMatch.invoke();
        } else {
            // Reached for a null status, any status other than Success, or any value mismatch.
            this.onChange.invoke(animatable.getValue());
        }
        return Unit.INSTANCE;
    }
}
