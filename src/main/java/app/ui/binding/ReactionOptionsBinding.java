/*
 * Binds an overlay whose root is a ScrollView and which holds the reaction editing view, the user
 * reactions view, the message options view and a touch-intercepting frame inside a LinearLayout
 * container. The root stays private and is reached through getRoot; the other views are public
 * final fields set once by the constructor. Every field has its own type, so the compiler catches
 * misordered arguments.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.feature.messages.list.options.message.internal.MessageOptionsView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.UserReactionsView;
import io.getstream.chat.android.ui.widgets.internal.TouchInterceptingFrameLayout;

/**
 * リアクション編集オーバーレイを表す Binding。
 */
public final class ReactionOptionsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, and returned with its concrete ScrollView type by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * The EditReactionsView of the overlay, under the field name syreVik; code that uses it must
     * refer to that name.
     */
    @NonNull
    public final EditReactionsView syreVik;

    /**
     * A TouchInterceptingFrameLayout from the chat library. How it treats touches is decided
     * inside that class, not here.
     */
    @NonNull
    public final TouchInterceptingFrameLayout interceptLayout;

    @NonNull
    public final MessageOptionsView optionsView;

    @NonNull
    public final UserReactionsView userReactions;

    public ReactionOptionsBinding(@NonNull ScrollView rootView,
                                  @NonNull LinearLayout container,
                                  @NonNull EditReactionsView syreVik,
                                  @NonNull TouchInterceptingFrameLayout interceptLayout,
                                  @NonNull MessageOptionsView optionsView,
                                  @NonNull UserReactionsView userReactions) {
        this.rootView = rootView;
        this.container = container;
        this.syreVik = syreVik;
        this.interceptLayout = interceptLayout;
        this.optionsView = optionsView;
        this.userReactions = userReactions;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The only access path to the ScrollView root.
        return rootView;
    }
}
