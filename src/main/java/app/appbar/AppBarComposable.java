/*
 * Stores one set of top app bar arguments and replays them into TopAppBarLayout whenever invoke
 * runs. Only the Composer argument is read, and Unit is returned. No field is reassigned, so each
 * replay receives the same modifier, buttons, colour, style and content.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Recomposition lambda that calls {@code TopAppBarKt.TopAppBarLayout} again with the captured arguments.
 */
public final class AppBarComposable implements Function2 {

    public final long containerColor;

    public final Modifier modifier;

    /**
     * Forwarded unchanged as the last argument on every replay.
     */
    public final int defaultBits;

    public final VisibilityMode style;

    public final NavAction title;

    public final NavAction actions;

    public final NavAction.IconAction navigationButton;

    public final ComposableLambdaImpl content;

    /**
     * The changed mask of the first call; on a replay only bit 0 is forced on before adjustment.
     */
    public final int changedBits;

    public AppBarComposable(Modifier modifier, NavAction.IconAction navigationButton, NavAction title, NavAction actions, long containerColor, VisibilityMode style, ComposableLambdaImpl content, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.navigationButton = navigationButton;
        this.title = title;
        this.actions = actions;
        this.containerColor = containerColor;
        this.style = style;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        Composer composer = (Composer) obj;
        // changedBits | 1 sets bit 0 before updateChangedFlags runs; for example, 4 becomes 5.
        // obj2v is ignored.
        TopAppBarKt.TopAppBarLayout(modifier, navigationButton, title, actions, containerColor, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
