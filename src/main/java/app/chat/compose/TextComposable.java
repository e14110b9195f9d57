/*
 * Restart lambda that re-renders AuthScaleViewStateMapper.renderLabel with a captured text, a long
 * duration, a Modifier and a content callback.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final String text;
    public final long duration;
    public final Function0 content;
    public final Modifier modifier;

    /**
     * The leading int is not stored. The constructor order (int, long, Modifier, String, callback)
     * differs from renderLabel's order, which is flags, duration, Composer, Modifier, text,
     * callback.
     */
    public TextComposable(int n, long l, Modifier modifier, String string2, Function0 function0) {
        this.text = string2;
        this.duration = l;
        this.content = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Flags are computed from the constant 1 and do not depend on the Integer argument.
        int n2 = n = RecomposeScopeImplKt.updateChangedFlags(1);
        AuthScaleViewStateMapper.renderLabel(n2, this.duration, composer, this.modifier, this.text, this.content);
        return Unit.INSTANCE;
    }
}
