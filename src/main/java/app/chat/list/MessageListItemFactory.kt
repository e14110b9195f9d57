/*
 * Declares how message list view holders are built from a channel plus formatting, styling and
 * helper objects. The companion offers a default that wires a DefaultMessageListItemFactory to a
 * newly built selector.
 */
package app.chat.list

import app.calories.CalorieSearchDefaultSelector
import app.chat.ui.MessageListItemViewHolder
import app.formatting.DateFormatStyle
import chat.bubble.BubbleDrawableFactory
import chat.common.ExerciseComposables
import chat.common.LaunchActionCoroutine
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.feature.messages.list.MessageListViewStyle

interface MessageListItemFactory {
    fun create(
        channel: Channel,
        dateFormatter: DateFormatStyle,
        messageListViewStyle: MessageListViewStyle,
        showAvatarPredicate: MessageListView.ShowAvatarPredicate,
        messageBackgroundFactory: BubbleDrawableFactory,
        deletedMessageVisibility: LaunchActionCoroutine,
        getLanguageDisplayName: ExerciseComposables,
    ): MessageListItemViewHolder

    companion object Defaults {
        fun createDefault(): DefaultMessageListItemFactory {
            // Each call builds a new selector with argument 1, so two default factories never
            // share one selector instance.
            val predicate = CalorieSearchDefaultSelector(1)
            return DefaultMessageListItemFactory(predicate)
        }
    }
}
