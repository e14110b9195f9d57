/*
 * Deferred builder that, on each invoke, creates an AttachmentController from a new
 * AttachmentRepository over the factory's attachment source and the factory's current chat state
 * holder.
 */
package app.ui.chat;

import kotlin.jvm.functions.Function0;

import layout.ui.AttachmentRepository;

import state.ChatStateHolder;

public final class ViewStateProvider implements Function0 {
    public final ChatViewModelFactory appViewModel;

    public ViewStateProvider(ChatViewModelFactory chatViewModelFactory) {
        this.appViewModel = chatViewModelFactory;
    }

    @Override
    public final Object invoke() {
        ChatViewModelFactory factory = this.appViewModel;
        AttachmentRepository attachmentRepository = new AttachmentRepository(factory.attachmentSource);
        // The state holder is read only at invoke time, and the cast below fails if it holds
        // anything other than a ChatStateHolder.
        Object value = factory.stateHolder.getValue();
        return new AttachmentController(attachmentRepository, (ChatStateHolder) value);
    }
}
