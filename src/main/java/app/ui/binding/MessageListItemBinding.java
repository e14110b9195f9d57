/*
 * Collects the sixteen views of a chat message list item, from the root constraint layout and
 * inner linear layout down to guidelines, spacers, reactions, reply and avatar views. Most of
 * these are types from the chat UI library. Every field is final and assigned once, giving callers
 * direct typed access without repeated ID lookups. The constructor takes its arguments in field
 * declaration order and stores each one without checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.MessageReplyView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import views.LayoutBinding;

public final class MessageListItemBinding implements LayoutBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout container;

    @NonNull public final ImageView avatar;
    @NonNull public final FootnoteView footnote;
    @NonNull public final GapView gap;
    /**
     * Guidelines draw nothing themselves; keeping references lets code that adjusts constraints
     * reach them directly.
     */
    @NonNull public final Guideline startGuide;
    @NonNull public final Guideline endGuide;
    @NonNull public final LinearLayout header;

    @NonNull public final TextView timestamp;
    @NonNull public final TextView text;
    /**
     * Space views take up room without drawing; the start and end spacers are separate fields, so
     * each side can be reached on its own.
     */
    @NonNull public final Space spacerStart;
    @NonNull public final ViewReactionsView reactions;
    @NonNull public final MessageReplyView reply;
    @NonNull public final Space spacerEnd;
    /**
     * userAvatar and replyAvatar share a type and are told apart only by their position in the
     * constructor call.
     */
    @NonNull public final UserAvatarView userAvatar;
    @NonNull public final UserAvatarView replyAvatar;

    /**
     * Several of the sixteen parameters share a type: two linear layouts, two guidelines, two text
     * views, two spaces and two user avatar views. A misordered call therefore still compiles but
     * wires the wrong view, so match the parameter order exactly.
     */
    public MessageListItemBinding(@NonNull ConstraintLayout root,
                                  @NonNull LinearLayout container,
                                  @NonNull ImageView avatar,
                                  @NonNull FootnoteView footnote,
                                  @NonNull GapView gap,
                                  @NonNull Guideline startGuide,
                                  @NonNull Guideline endGuide,
                                  @NonNull LinearLayout header,
                                  @NonNull TextView timestamp,
                                  @NonNull TextView text,
                                  @NonNull Space spacerStart,
                                  @NonNull ViewReactionsView reactions,
                                  @NonNull MessageReplyView reply,
                                  @NonNull Space spacerEnd,
                                  @NonNull UserAvatarView userAvatar,
                                  @NonNull UserAvatarView replyAvatar) {
        this.root = root;
        this.container = container;
        this.avatar = avatar;
        this.footnote = footnote;
        this.gap = gap;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.header = header;
        this.timestamp = timestamp;
        this.text = text;
        this.spacerStart = spacerStart;
        this.reactions = reactions;
        this.reply = reply;
        this.spacerEnd = spacerEnd;
        this.userAvatar = userAvatar;
        this.replyAvatar = replyAvatar;
    }
}
