/*
 * Composable body that renders MyScaleScreenKt.HelpAndFeedback with a stored modifier and the help
 * and feedback click callbacks, ignoring the flags it is invoked with.
 */
package app.events3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyScaleButtonContent implements Function2 {
    /**
     * Passed on unchanged; neither callback is invoked here.
     */
    public final Function0 onHelpClick;
    public final Function0 onFeedbackClick;
    public final Modifier modifier;

    /**
     * The changed value is accepted but not stored; the help callback is the third argument and
     * the feedback callback the fourth.
     */
    public MyScaleButtonContent(int changed, Modifier modifier, Function0 function0, Function0 function02) {
        this.modifier = modifier;
        this.onHelpClick = function0;
        this.onFeedbackClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Argument order differs from the constructor: flags first, then composer, modifier, help
        // and feedback. The flags are RecomposeScopeImplKt.updateChangedFlags(1), not num.
        MyScaleScreenKt.HelpAndFeedback(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.onHelpClick, this.onFeedbackClick);
        return Unit.INSTANCE;
    }
}
