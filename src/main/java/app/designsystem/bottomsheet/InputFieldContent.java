/*
 * Stores the arguments of a ModalTemplatePickerKt.ModalTemplatePicker call and replays it when
 * invoked with a Composer and an Integer. No changed or default flags are kept, so every invoke
 * passes the same computed flags, and the picker call takes no default-flags argument.
 */
package app.designsystem.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {

    public final String title;
    public final ComposableLambda interactionSource;
    public final ModalTemplateAction colors;
    public final Modifier modifier;
    public final String hint;

    public InputFieldContent(String title, ComposableLambda interactionSource, ModalTemplateAction colors, Modifier modifier, String hint, int flags) {
        this.title = title;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.modifier = modifier;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException on the next line.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed 49 goes to RecomposeScopeImplKt.updateChangedFlags, regardless of the constructor flags or the incoming argument,
        // which is only null-checked.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(49);
        // The stored values go in constructor order, followed by the Composer and the computed
        // flags.
        ModalTemplatePickerKt.ModalTemplatePicker(this.title, this.interactionSource, this.colors, this.modifier, this.hint, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
