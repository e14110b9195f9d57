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

    /** The empty state under the name the mapper (MapToViewStateFunction) reads it by. */
    object EmptyState {
        val EMPTY: ActivityLevelViewState get() = Empty
    }

    companion object {
        /**
         * The loaded state in the mapper's form: the screen-shown, item (select and go on) and
         * next (store the selection and go back) handlers run through the coroutines.
         */
        fun LoadedState(
            items: List<ActivityLevelItem>,
            selectedItem: ActivityLevel?,
            subtitle: String,
            onItemSelected: ActionFlow<PhaseCoroutine>,
            onItemClickFlow: ActionFlow<ItemsCoroutine>,
            onNextClickFlow: ActionFlow<NextClickCoroutine>,
        ): ActivityLevelViewState = Loaded(
            items = items,
            selected = selectedItem,
            subtitle = subtitle,
            viewed = ActionFlow(onItemSelected.dependsOn) { onItemSelected.action() },
            nextClicked = ActionFlow(onItemClickFlow.dependsOn) { level -> onItemClickFlow.action(level) },
            backClicked = ActionFlow(onNextClickFlow.dependsOn) { level -> onNextClickFlow.action(level) },
        )
    }
}

/** The weight difference kinds under the names the mapper uses. */
internal typealias LoseDiff = ActivityLevelViewState.Loaded.ConvertedDiff.Lose
internal typealias GainDiff = ActivityLevelViewState.Loaded.ConvertedDiff.Gain
internal typealias MaintainDiff = ActivityLevelViewState.Loaded.ConvertedDiff.Maintain
