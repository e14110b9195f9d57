/*
 * Holds three ComposableLambda singletons, each made once with a fixed key, false and its content:
 * two wrap helper objects built with 1, and the third draws the channel-list divider.
 */
package app.chat.ui3

import androidx.compose.runtime.internal.ComposableLambda
import app.sleep.goal.ComposeLambda
import healthmetrics.repository.MixedFunction2

object ChatListComposables {
    val emptyStateLambda = ComposableLambda(
        -2075162510, false,
        MixedFunction2(
            1
        )
    )
    val titleLambda = ComposableLambda(
        -1181615776, false,
        ComposeLambda(
            1
        )
    )
    val channelListLambda = ComposableLambda(
        -1906707715,
        false,
        ChannelListComposable()
    )
}
