/*
 * Supplies Compose content for the profile activities fragment and a factory that maps a Stream
 * channel to a deep-link view intent.
 */
package app.factories.lambdas

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.profile.screens.myprofile.activities.ProfileActivitiesFragment
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

/**
 * Calling collectAsState on the view model's StateFlow recomposes the screen each time a new state
 * is emitted.
 */
fun profileActivitiesContent(
    fr: ProfileActivitiesFragment
): @Composable () -> Unit = {
    ProfileActivitiesScreen(
        fr.viewModel.state
            .collectAsState()
            .value,
    )
}

class ChannelDeepLinkIntentFactory(
    private val context: Context
) : (Message, Channel) -> Intent {
    /**
     * The channel id is formatted into the deep-link string resource, and the result is parsed as
     * the intent's data URI.
     */
    override fun invoke(message: Message, channel: Channel) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(context.getString(R.string.deep_link_stream_push, channel.id)),
    )
}
