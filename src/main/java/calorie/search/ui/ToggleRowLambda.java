/*
 * Re-emits SearchField with the captured text, value-change and focus-change callbacks, enabled
 * flag, clear callback, style and modifier, using the Composer it is given. The changed flags come
 * from a fixed constant, and the Integer argument is only checked for null.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final boolean enabled;
    public final Function0 onClear;
    public final chat.ChatListState style;
    public final Modifier modifier;

    /**
     * The kClass argument is not stored. The two Function1 callbacks share a type, so their order
     * must match SearchField's parameters.
     */
    public ToggleRowLambda(String value, Function1 onValueChange, Function1 onFocusChange, boolean enabled, Function0 onClear, chat.ChatListState style, Modifier modifier, int kClass) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.enabled = enabled;
        this.onClear = onClear;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer throws
        // NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The constant replaces any caller-supplied flags, so changing how this lambda is built
        // cannot alter the flags SearchField sees.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        // The seven captured values go in field order, which must match SearchField's parameter
        // order.
        CalorieTrackerSearchOldScreenKt.SearchField(
                value,
                onValueChange,
                onFocusChange,
                enabled,
                onClear,
                style,
                modifier,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
