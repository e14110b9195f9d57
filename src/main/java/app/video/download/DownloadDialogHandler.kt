/*
 * Type 0 reports a download failure on the video download manager and returns Unit; any other type
 * builds the stories dialog view state from the mapper's localized strings and returns it.
 */
package app.video.download

import app.chat.factory.GlobalState
import app.di8.WelvoNorStoriesDialogViewStateMapper
import app.di8.StoriesMapToViewStateStep1
import app.di8.StoriesMapToViewStateStep2
import app.di8.StoriesMapToViewStateStep3
import welvonor.WelvoNorStoriesDialogViewState
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import actions.ActionFlow

// Shared callback: the type selects which action runs on the received value.
class DownloadDialogHandler(
    private val type: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (type) {
            0 -> {
                val tracker = target as VideoDownloadManager
                // Both casts throw ClassCastException if this type was wired with a different
                // target or value.
                val error = data as Throwable
                // The launch returns at once, so Unit goes back to the caller before the failure
                // state is emitted.
                tracker.scope.launch { DownloadFailedEmitter(tracker, error) }

                return Unit
            }
            else -> {
                val mapper = target as WelvoNorStoriesDialogViewStateMapper
                // The value is only cast-checked; nothing from the global state goes into the
                // dialog.
                data as GlobalState
                val localizedStrings = mapper.localizationProvider
                // Each click action wraps a step object that holds the mapper, so button and
                // outside clicks are handled by the mapper.
                val build = WelvoNorStoriesDialogViewState(
                    title = localizedStrings.getString(R.string.band_welcome_stories_dialog_title_ft),
                    message = localizedStrings.getString(R.string.band_welcome_stories_dialog_message),
                    primaryButtonText = localizedStrings.getString(R.string.band_welcome_stories_dialog_ready_button),
                    negativeButtonText = localizedStrings.getString(R.string.band_welcome_stories_dialog_later_button),
                    colorScheme = ColorScheme.BRAND,
                    primaryButtonClick = ActionFlow(null, StoriesMapToViewStateStep1(mapper)::invoke),
                    negativeButtonClick = ActionFlow(null, StoriesMapToViewStateStep2(mapper)::invoke),
                    outsideDialogClick = ActionFlow(null, StoriesMapToViewStateStep3(mapper)::invoke)
                )
                return build
            }
        }
    }
}
