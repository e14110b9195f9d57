/*
 * Shared lambdas for the chapter screen: a spacer item for lazy lists and a poll vote handler that
 * does nothing.
 */
package chapter2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote

/**
 * Full-width 32dp gap, written as a lazy list item.
 */
internal val chapterListSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth(1.0F).height(32.dp))
}

/**
 * Takes any message, poll and vote and does nothing.
 */
internal val ignorePollVote: (Message, Poll, Vote) -> Unit = { _, _, _ -> }
