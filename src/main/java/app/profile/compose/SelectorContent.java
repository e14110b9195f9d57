/*
 * Keeps the arguments of one SelectorComposable.Selector call, so Compose can run that call again
 * later with a new Composer. The constructor takes nine values plus flags. Invoke passes the nine
 * in the same order, then the Composer, then the flags with bit 1 set and run through
 * updateChangedFlags.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.composer.MessageComposerState;
import app.ui.interop.ShapeStyle;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectorContent implements Function2 {

    public final MessageComposerState state;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final int maxItems;
    public final ShapeStyle shape;
    public final ComposableLambda colors;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    /**
     * Changed flags from the original call; for example, 16 becomes 17 after the OR in invoke and
     * then goes through updateChangedFlags.
     */
    public final int flags;

    /**
     * Both callbacks are Function1 and both slots are Function3, so swapping neighbours compiles.
     * Keep this order in line with the order invoke uses for Selector.
     */
    public SelectorContent(MessageComposerState messageComposerState, Function1 function1, Function1 function12, Modifier modifier, int i, ShapeStyle shapeStyle, ComposableLambda composableLambda, Function3 function3, Function3 function32, int i2) {
        this.state = messageComposerState;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.modifier = modifier;
        this.maxItems = i;
        this.shape = shapeStyle;
        this.colors = composableLambda;
        this.leadingContent = function3;
        this.trailingContent = function32;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SelectorComposable.Selector(state, onSelect, onDismiss, modifier, maxItems, shape, colors, leadingContent, trailingContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
