/*
 * Wraps ContactUsContent as a callback over a Composer and an int. The submit handler, dismiss
 * handler and modifier captured at construction are passed on each time it runs.
 */
package app.contactus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldContent implements Function2 {
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    public final Modifier modifier;

    /**
     * The trailing int is accepted but not kept; the three other arguments map to fields in order.
     */
    public TextFieldContent(Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.onSubmit = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed value 1 always goes to RecomposeScopeImplKt.updateChangedFlags; the flags in obj2 are not forwarded.
        ContactUsDialogKt.ContactUsContent(this.onSubmit, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit.INSTANCE is the value a Kotlin Unit-returning function type yields.
        return Unit.INSTANCE;
    }
}
