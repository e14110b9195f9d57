/*
 * Function0 whose behavior depends on a variant code. Variant 0 builds a ChatEventHandler around a
 * new ChatViewModel configured from a ChatViewModelFactory. Every other variant runs the stored
 * callback and returns Unit.
 */
package app.ui.chat;

import app.recording.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.ChatStateHolder;

public final class ViewStateBuilder implements Function0 {
    public final int variant;
    public final Object target;

    public ViewStateBuilder(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The type of target follows the variant, ChatViewModelFactory for 0 and an optional
        // Function0 otherwise, so a mismatched pair fails with ClassCastException.
        switch (this.variant) {
            case 0:
                ChatViewModelFactory factory = (ChatViewModelFactory) this.target;
                return new ChatEventHandler(new ChatViewModel(factory.chatId, factory.appContainer, (ChatStateHolder) factory.stateHolder.getValue(), factory.mediaHandler, factory.lookupHandler, factory.conversionHandler, new ChatViewModel.Config(factory.loadSize, false)));
            default:
                Function0 function0 = (Function0) this.target;
                // A null callback is allowed and is simply skipped.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
