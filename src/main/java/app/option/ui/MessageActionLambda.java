/*
 * Bundles a message action and a follow-up callback into one no-argument function.
 */
package app.option.ui;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import messaging.MessageState;

public final class MessageActionLambda implements Function0 {
    public final Function2 $action;
    public final Message $message;
    public final MessageState $state;
    /**
     * Runs after $action. invoke catches nothing, so if $action throws, this callback is skipped.
     */
    public final Function0 $this_MessageAction;

    public MessageActionLambda(Function2 function2, Message message, MessageState messageState, Function0 function0) {
        this.$action = function2;
        this.$message = message;
        this.$state = messageState;
        this.$this_MessageAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The message and state are passed to $action in that order, both fixed at construction.
        this.$action.invoke(this.$message, this.$state);
        this.$this_MessageAction.invoke();
        return Unit.INSTANCE;
    }
}
