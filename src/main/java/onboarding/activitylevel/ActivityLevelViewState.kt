package onboarding.activitylevel

import com.jalvivo.obvibex.domainuser.models.ActivityLevel
import actions.ActionFlow

/**
 * Empty carries no items or handlers, so only Loaded can raise actions.
 */
internal sealed class ActivityLevelViewState {

    data object Empty : ActivityLevelViewState()

    /**
     * selected may be null, so each handler receives a possibly missing level and must cope with
     * it.
     */
    data class Loaded(
        val items: List<ActivityLevelItem>,
        val selected: ActivityLevel?,
        val subtitle: String,
        val viewed: ActionFlow<suspend () -> Unit>,
        val nextClicked: ActionFlow<suspend (ActivityLevel?) -> Unit>,
        val backClicked: ActionFlow<suspend (ActivityLevel?) -> Unit>,
    ) : ActivityLevelViewState() {

        abstract class ConvertedDiff(convertedDiff: Int) {
            abstract val convertedDiff: Int

            data class Lose(override val convertedDiff: Int) : ConvertedDiff(convertedDiff)
            data class Gain(override val convertedDiff: Int) : ConvertedDiff(convertedDiff)
            data class Maintain(override val convertedDiff: Int) : ConvertedDiff(convertedDiff)
        }
    }
}
