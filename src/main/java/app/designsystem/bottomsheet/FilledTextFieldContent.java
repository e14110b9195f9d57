/*
 * Stores every argument of a ModalTemplateKt.ModalTemplate call and replays that call when invoked
 * with a Composer and an Integer. The constructor only copies values into final fields. invoke
 * passes them back in the same order, inserts the Composer and recomputed changed flags before
 * defaultFlags, and always returns kotlin.Unit.INSTANCE.
 */
package app.designsystem.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.painter.Painter;

public final class FilledTextFieldContent implements Function2 {

    public final String label;
    public final Modifier modifier;
    public final AnnotatedString text;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final ModalTemplateAction colors;
    public final ModalTemplateAction disabledColors;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    /**
     * changedFlags is adjusted on every invoke while defaultFlags is forwarded untouched, so the
     * two must not be swapped when constructing.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public FilledTextFieldContent(String label, Modifier modifier, AnnotatedString text, Painter leadingIcon, Painter trailingIcon, ModalTemplateAction colors, ModalTemplateAction disabledColors, Function3 leadingContent, Function3 trailingContent, int changedFlags, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.disabledColors = disabledColors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException on the next line.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags; for example, 2 becomes 3. The incoming changed argument is
        // only checked for null.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Nothing is cached between calls, so each invoke calls ModalTemplate again with the same
        // stored values.
        ModalTemplateKt.ModalTemplate(this.label, this.modifier, this.text, this.leadingIcon, this.trailingIcon, this.colors, this.disabledColors, this.leadingContent, this.trailingContent, composer, updatedChanged, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
