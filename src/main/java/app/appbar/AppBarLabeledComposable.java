/*
 * Keeps the full argument list of one TitledTopAppBar call, including the label text, two colours
 * and a flags int, and repeats that call on each invoke with the given Composer. Only the Composer
 * argument is read, and Unit is returned.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls {@code TopAppBarKt.TitledTopAppBar} again with the captured arguments.
 */
public final class AppBarLabeledComposable implements Function2 {

    /**
     * Forwarded as the fourth argument, between color and the navigation button.
     */
    public final int flags;

    public final Modifier modifier;

    /**
     * The default mask, forwarded untouched on every replay.
     */
    public final int defaultBits;

    public final long color;

    public final long contentColor;

    public final VisibilityMode style;

    public final String label;

    public final NavAction title;

    public final NavAction actions;

    public final NavAction.IconAction navigationButton;

    /**
     * The changed mask of the first call, altered only in bit 0 on replay.
     */
    public final int changedBits;

    public AppBarLabeledComposable(Modifier modifier, String label, long color, int flags, NavAction.IconAction navigationButton, NavAction title, NavAction actions, long contentColor, VisibilityMode style, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.flags = flags;
        this.navigationButton = navigationButton;
        this.title = title;
        this.actions = actions;
        this.contentColor = contentColor;
        this.style = style;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into changedBits (0 becomes 1), and the result goes through
        // updateChangedFlags; defaultBits is passed as is.
        TopAppBarKt.TitledTopAppBar(modifier, label, color, flags, navigationButton, title, actions, contentColor, style, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
