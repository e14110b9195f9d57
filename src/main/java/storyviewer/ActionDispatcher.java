package storyviewer;

import app.ui.chat.ChatMessageHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves two handlers, chosen by type. Type 0 launches PrimaryButtonAction; any other
 * value hands argument to a ChatMessageHandler.
 */
public final class ActionDispatcher implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionDispatcher(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // target and argument must match type. For type 0 they must be a CoroutineScope and a
        // TaiChiMaleStoriesViewState; for any other type, a ChatMessageHandler and a Message.
        // Otherwise the casts throw ClassCastException.
        switch (type) {
            case 0: {
                BuildersKt.launch$default((CoroutineScope) target, null, null, new PrimaryButtonAction((TaiChiMaleStoriesViewState) argument, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                ((ChatMessageHandler) target).handleMessage((Message) argument);
                return Unit.INSTANCE;
            }
        }
    }
}
