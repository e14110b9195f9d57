/*
 * Keeps every argument of one ShowMessageOptions call so that Compose can run that call again when
 * its scope recomposes. The constructor stores the values once. Each invoke(composer, Integer)
 * passes them back in ShowMessageOptions' parameter order, adds the composer and a flags value
 * computed on the spot, and returns Unit. The Integer argument is unboxed but its value is not
 * read, and the constructor's last parameter, changed, is not kept.
 */
package app.chat.message;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageContentRecomposer implements Function2 {
    public final Set ownReactions;
    public final Map attachments;
    public final Message message;
    public final List reactions;
    public final Function1 onReactionClick;
    public final Function0 onLongPress;
    public final Modifier modifier;
    public final Brush shape;
    public final long color;
    public final int changedFlags;
    public final Function0 onReply;
    public final ComposableLambda style;
    public final Function3 content;


    /**
     * The parameter order differs from the field order, so each argument is tied to its field by
     * role: list goes to reactions, set goes to ownReactions, brush goes to shape and map goes to
     * attachments.
     */
    public MessageContentRecomposer(Message message, List list, Set set, Function1 onReactionClick,
    Function0 onLongPress, Modifier modifier, Brush brush, long color,
    Map map, int changedFlags, Function0 onReply, ComposableLambda composableLambda,
    Function3 function3,
    int changed) {
        this.message = message;
        this.reactions = list;
        this.ownReactions = set;
        this.onReactionClick = onReactionClick;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.shape = brush;
        // color is a primitive long, so it is copied by value and cannot be null, unlike the
        // reference fields around it.
        this.color = color;
        this.attachments = map;
        this.changedFlags = changedFlags;
        this.onReply = onReply;
        this.style = composableLambda;
        this.content = function3;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The RecomposeScopeImplKt.updateChangedFlags input is the constant 1. The stored changedFlags is passed as an ordinary
        // parameter between attachments and onReply, so its position must match
        // ShowMessageOptions.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MessageOptionsKt.ShowMessageOptions(message, reactions, ownReactions, onReactionClick,
                onLongPress, modifier, shape, color, attachments, changedFlags, onReply, style,
                content, composer, updateChangedFlags);
        // Unit.INSTANCE is what a Kotlin lambda returning Unit gives back, and Function2.invoke
        // must return an Object.
        return Unit.INSTANCE;
    }
}
