package app.ui.callbacks3;

import chat.CalorieGoalViewStateAction;
import app.recording.ChatViewModel;
import app.recording.RenviBexLoadEffect;

import app.ui.chat.ChatEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * Hands one of two actions to BuildersKt.launch on the chat view model's scope, depending on the flag.
 */
public final class SearchVisibilityLambda implements Function1 {
    public final ChatEventHandler viewModel;

    public SearchVisibilityLambda(ChatEventHandler chatEventHandler) {
        this.viewModel = chatEventHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChatEventHandler chatEventHandler = this.viewModel;
        // True hands over RenviBexLoadEffect and false hands over
        // CalorieGoalViewStateAction; a new instance is built each call.
        if (booleanValue) {
            ChatViewModel chatViewModel = chatEventHandler.chatViewModel;
            BuildersKt.launch(chatViewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RenviBexLoadEffect(chatViewModel, null));
        } else {
            ChatViewModel chatViewModel2 = chatEventHandler.chatViewModel;
            BuildersKt.launch(chatViewModel2.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalorieGoalViewStateAction(chatViewModel2, null));
        }
        return Unit.INSTANCE;
    }
}
