/*
 * Captures the six arguments of one CircleContent call so it can be run again when given a
 * Composer and an Integer.
 */
package app.ui.widgets2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextLambda implements Function2 {
    public final CircleParameters theme;
    public final Modifier modifier;
    public final LineParameters state;
    public final float paddingStart;
    public final float paddingEnd;
    public final ComposableLambdaImpl textStyle;

    public TextLambda(CircleParameters theme, Modifier modifier, LineParameters state, float paddingStart, float paddingEnd, ComposableLambdaImpl textStyle, int flags) {
        this.theme = theme;
        this.modifier = modifier;
        this.state = state;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // changed is a fixed updateChangedFlags(196609), whatever flagsArg holds.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        // Arguments keep the constructor's order, with composer and changed appended. paddingStart
        // and paddingEnd are both floats, so swapping them would compile and reverse the two
        // paddings.
        CircleComposable.CircleContent(this.theme, this.modifier, this.state, this.paddingStart, this.paddingEnd, this.textStyle, composer, changed);
        return Unit.INSTANCE;
    }
}
