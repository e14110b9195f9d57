/*
 * Holds a message composer view, a message list header view and a message list view in final
 * fields, giving callers typed access to each.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.Binding;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageComposerBinding implements Binding {

    @NonNull
    public final MessageComposerView composer;

    @NonNull
    public final MessageListHeaderView header;

    @NonNull
    public final MessageListView list;

    /**
     * Stores composer, header and list as given; because the fields are final, they cannot be
     * pointed at other views afterwards.
     */
    public MessageComposerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MessageComposerView composer,
            @NonNull MessageListHeaderView header,
            @NonNull MessageListView list
    ){
        this.composer = composer;
        this.header = header;
        this.list = list;
    }
}
