/*
 * Captures the arguments of one showFeedbackPopup call. Each invoke replays them with the composer
 * it receives.
 */
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link FeedbackPopup#showFeedbackPopup} again with the captured arguments
 * and changed flags.
 */
public final class ContentSlotWithModifierLambda implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    public final Function0<Unit> onLongClick;
    public final ComposableLambda content;
    /**
     * Changed flags of the captured call. invoke sets their lowest bit before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    public ContentSlotWithModifierLambda(Function0<Unit> onClick, Modifier modifier, Function0<Unit> onLongClick,
                                          ComposableLambda content, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The Integer passed to invoke is ignored. For example, captured flags 6 become 7 before
        // updateChangedFlags.
        FeedbackPopup.showFeedbackPopup(onClick, modifier, onLongClick, content,
                composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
