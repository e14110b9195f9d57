/*
 * Immutable holder for seven views of a message list: a RecyclerView plus text, progress,
 * container and button views. Each is exposed as a final field so callers skip view lookups.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bindings.Binding;

import com.google.android.material.button.MaterialButton;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
import io.getstream.chat.android.ui.feature.messages.list.internal.ScrollButtonView;

public final class MessageListBinding implements Binding {

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView title;

    @NonNull 
    public final ProgressBar loading;

    @NonNull
    public final FrameLayout overlay;

    @NonNull 
    public final FrameLayout emptyContainer;

    @NonNull
    public final ScrollButtonView scrollButton;

    @NonNull 
    public final MaterialButton retryButton;

    /**
     * Assigns the seven views in parameter order without null checks. overlay and emptyContainer
     * are both FrameLayouts, so passing them in swapped order still compiles and binds the wrong
     * views.
     */
    public MessageListBinding(
            @NonNull MessageListView rootView,
            @NonNull RecyclerView messageList,
            @NonNull TextView title,
            @NonNull ProgressBar loading,
            @NonNull FrameLayout overlay,
            @NonNull FrameLayout emptyContainer,
            @NonNull ScrollButtonView scrollButton,
            @NonNull MaterialButton retryButton)
    {
        this.messageList = messageList;
        this.title = title;
        this.loading = loading;
        this.overlay = overlay;
        this.emptyContainer = emptyContainer;
        this.scrollButton = scrollButton;
        this.retryButton = retryButton;
    }
}
