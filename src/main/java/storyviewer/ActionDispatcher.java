package storyviewer;

import app.ui.chat.ChatMessageHandler;

import coroutines.CoroutineLauncher;
import coroutines.LaunchScope;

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
        // target and argument must match type. For type 0 they must be a LaunchScope and a
        // TaiChiMaleStoriesViewState; for any other type, a ChatMessageHandler and a Message.
        // Otherwise the casts throw ClassCastException.
        switch (type) {
            case 0: {
                CoroutineLauncher.launch$default((LaunchScope) target, null, null, new PrimaryButtonAction((TaiChiMaleStoriesViewState) argument, null), 3);
                return Unit.a;
            }
            default: {
                ((ChatMessageHandler) target).handleMessage((Message) argument);
                return Unit.a;
            }
        }
    }
}
