/*
 * Captures the nine arguments of one BraceletScreenState.MessageContent call plus one mask, and
 * replays that call when invoked with a Composer. invoke forwards the fields in constructor order
 * and appends the Composer. It then passes mask with bit 0 set through
 * RecomposeScopeImplKt.updateChangedFlags, so 0 becomes 1 and 1 stays 1.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.SharedInstance;

public final class MessageContentLambda implements Function2 {
    public final m22.l_2 message;
    public final Modifier modifier;
    public final SharedInstance styles;
    public final Function1 onAttachment;
    public final Function1 onLongPress;
    public final Function1 onReply;
    public final Function2 customContent;
    public final Function1 onThread;
    public final Function1 onReaction;
    public final int mask;

    /**
     * Stores each value unchanged. Five of the six callback parameters are Function1, so swapping
     * two of them still compiles but rewires which callback the callee gets.
     */
    public MessageContentLambda(m22.l_2 message, Modifier modifier,
                                SharedInstance styles, Function1 onAttachment,
                                Function1 onLongPress, Function1 onReply,
                                Function2 customContent, Function1 onThread,
                                Function1 onReaction, int mask) {
        super();
        this.message = message;
        this.modifier = modifier;
        this.styles = styles;
        this.onAttachment = onAttachment;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.customContent = customContent;
        this.onThread = onThread;
        this.onReaction = onReaction;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        // The Integer argument is unboxed and ignored; a null there throws NullPointerException.
        Composer composer = (Composer) value;
        ((Integer) count).intValue();
        BraceletScreenState.MessageContent(this.message, this.modifier, this.styles, this.onAttachment,
                this.onLongPress, this.onReply, this.customContent, this.onThread,
                this.onReaction, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
