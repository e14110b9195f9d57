/*
 * Re-invokes MessageListKt.MessageItem with the message, click callback, content slots, modifier
 * and item list captured at construction.
 */
package app.option.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageItemRestartLambda implements Function2 {
    public final Function2<Composer, Integer, Unit> $bottomContent;
    /**
     * Main content slot; it is the third constructor argument and the third MessageItem argument.
     */
    public final Function2<Composer, Integer, Unit> $content;
    public final Message $item;
    public final List $items;
    /**
     * The leading, trailing and bottom slots arrive as the sixth, seventh and eighth constructor
     * arguments. They are passed to MessageItem in that order, after $items.
     */
    public final Function2<Composer, Integer, Unit> $leadingContent;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final Function2<Composer, Integer, Unit> $trailingContent;

    /**
     * The final int is dropped; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) instead of the caller's flags.
     */
    public MessageItemRestartLambda(Message message, Function0 function0, Function2 function2, Modifier modifier, List list, Function2 function22, Function2 function23, Function2 function24, int i) {
        this.$item = message;
        this.$onClick = function0;
        this.$content = function2;
        this.$modifier = modifier;
        this.$items = list;
        this.$leadingContent = function22;
        this.$trailingContent = function23;
        this.$bottomContent = function24;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Function0<Unit> function0 = this.$onClick;
        // The argument order here mirrors the constructor, so any reordering must change both
        // sides together.
        MessageListKt.MessageItem(this.$item, function0, this.$content, this.$modifier, this.$items, this.$leadingContent, this.$trailingContent, this.$bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
