/*
 * Binds a reply composer screen: a nested header, a RecyclerView, an AppCompat edit text and a
 * MessageReplyView under a ConstraintLayout root. The fields are final and set in the constructor,
 * and getRoot returns the root field. Unlike most bindings in this package, the root is not the
 * first constructor argument.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.composer.HeaderBinding;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView;

/**
 * ヘッダー、リスト、入力欄、返信表示を保持する Binding。
 */
public final class ReplyComposerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as HeaderBinding from app.ui.composer rather than as a View, so header views are
     * reached one level down through this object.
     */
    @NonNull
    public final HeaderBinding headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MessageReplyView replyView;

    /**
     * The root comes fourth, after the header, the list and the input, so code that expects the
     * root first will not compile here, because the types differ.
     */
    public ReplyComposerBinding(@NonNull HeaderBinding headerView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull AppCompatEditText inputText,
                                @NonNull ConstraintLayout root,
                                @NonNull MessageReplyView replyView) {
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.inputText = inputText;
        this.root = root;
        this.replyView = replyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the public root field, which came from the fourth constructor argument.
        return root;
    }
}
