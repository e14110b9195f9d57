package welvonor

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.di8.StoriesMapToViewStateStep1
import app.di8.StoriesMapToViewStateStep2
import app.di8.StoriesMapToViewStateStep3
import app.di8.WelvoNorStoriesDialogViewStateMapper
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

/**
 * The band welcome stories dialog's view state: the dialog half of the merged DownloadDialogHandler,
 * run here. The state's contents are not read; the texts come from the mapper's strings and each
 * click runs its step.
 */
internal fun WelvoNorStoriesDialogViewStateMapper.map(@Suppress("UNUSED_PARAMETER") state: GlobalState): WelvoNorStoriesDialogViewState {
    val mapper = this
    val localizedStrings = mapper.localizationProvider
    return WelvoNorStoriesDialogViewState(
        title = localizedStrings.getString(R.string.band_welcome_stories_dialog_title_ft),
        message = localizedStrings.getString(R.string.band_welcome_stories_dialog_message),
        primaryButtonText = localizedStrings.getString(R.string.band_welcome_stories_dialog_ready_button),
        negativeButtonText = localizedStrings.getString(R.string.band_welcome_stories_dialog_later_button),
        colorScheme = ColorScheme.BRAND,
        primaryButtonClick = ActionFlow(null) { StoriesMapToViewStateStep1(mapper)() },
        negativeButtonClick = ActionFlow(null) { StoriesMapToViewStateStep2(mapper)() },
        outsideDialogClick = ActionFlow(null) { StoriesMapToViewStateStep3(mapper)() },
    )
}
