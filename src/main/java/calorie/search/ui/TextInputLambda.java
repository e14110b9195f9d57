/*
 * Re-emits CalorieSearchContentKt.SearchBar with the captured text, value-change and focus-change
 * callbacks and style, using the Composer it is given. It passes no modifier, and a fixed constant
 * supplies the changed flags.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final chat.ChatListState style;

    /**
     * The kClass argument is not stored; the changed flags come from the constant below.
     */
    public TextInputLambda(String value, Function1 onValueChange, Function1 onFocusChange, chat.ChatListState style, int kClass) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer throws
        // NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The constant is used for every run, so nothing a caller passes affects the flags
        // SearchBar receives.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        CalorieSearchContentKt.SearchBar(
                value,
                onValueChange,
                onFocusChange,
                style,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
