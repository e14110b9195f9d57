/*
 * Re-invokes MessageContent with the message, items, modifier, long-click callback, reactions
 * content and slot captured at construction, plus the caller's change flags.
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
import kotlin.jvm.functions.Function3;

public final class MessageContentRestartLambda implements Function2 {
    public final List $items;
    public final Message $message;
    public final Modifier $modifier;
    public final Function2<Composer, Integer, Unit> $reactionsContent;
    /**
     * Slot content that receives a Function0 along with the Composer and flags.
     */
    public final Function3<Function0<Unit>, Composer, Integer, Unit> $slot;
    /**
     * Holds the caller's flags; invoke sets bit 0 before RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int $validChanges;
    public final Function0<Unit> $validOnLongClick;

    /**
     * invoke passes these on in the same order, so the long-click Function0, reactions Function2
     * and slot Function3 must arrive in these positions. The final int becomes $validChanges.
     */
    public MessageContentRestartLambda(Message message, List list, Modifier modifier, Function0 function0, Function2 function2, Function3 function3, int i) {
        this.$message = message;
        this.$items = list;
        this.$modifier = modifier;
        this.$validOnLongClick = function0;
        this.$reactionsContent = function2;
        this.$slot = function3;
        this.$validChanges = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Function0<Unit> function0 = this.$validOnLongClick;
        MessageKt.MessageContent(this.$message, this.$items, this.$modifier, function0, this.$reactionsContent, this.$slot, composer, RecomposeScopeImplKt.updateChangedFlags(this.$validChanges | 1));
        return Unit.INSTANCE;
    }
}
