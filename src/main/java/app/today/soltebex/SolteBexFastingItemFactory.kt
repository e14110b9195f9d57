/*
 * Maps the activity fasting state to the Today fasting card. The card is never checked, and a
 * click dispatches HomeAction.FastingClicked. Its description is null during onboarding. It is the
 * "notify" string when fasting is Available in any phase but NoFasting, and the "start" string in
 * every other case. createFastingItem only delegates to mapToProps.
 */
package app.today.soltebex

import app.activity.FastingState
import fasting.model.FastingState as FastingPhase
import app.home.actions.HomeAction
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import actions.ActionFlow as ClickAction
import com.jalvivo.workoutme.R
import course.image.CourseImageMapper

class SolteBexFastingItemFactory(
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    private val imagePropsFactory: CourseImageMapper,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {

    /**
     * The with block puts forFasting() in scope, so the tag and the canonical name use the same
     * value.
     */
    fun mapToProps(fastingState: FastingState) = with(solteBexItemCanonicalNameProvider) {
        val isOnboarding = fastingState is FastingState.Onboarding
        // Example: Available with NoFasting shows the start text, and Available with any other
        // phase shows the notify text. A state that is neither Onboarding nor Available also shows
        // the start text.
        val shouldNotify =
            fastingState is FastingState.Available && fastingState.phase != FastingPhase.NoFasting
        TodayItemState.ContentItemState.FastingContent(
            content = with(imagePropsFactory) {
                SolteBexItemProps(
                    tag = forFasting(),
                    title = localizationProvider.getString(R.string.today_fasting, *emptyArray()),
                    checked = false,
                    description = if (isOnboarding) {
                        null
                    } else {
                        if (shouldNotify) {
                            localizationProvider.getString(R.string.today_fasting_status_notify)
                        } else {
                            localizationProvider.getString(R.string.today_fasting_status_start)
                        }
                    },
                    imageProps = ImageSource.LocalImageSource(R.drawable.img_fasting_grey),
                    onClick = ClickAction(null) { actionDispatcher.dispatch(action = HomeAction.FastingClicked) }
                )
            },
            canonicalName = forFasting()
        )
    }

    /** The fasting item, as LaunchFunction asks for it. */
    fun createFastingItem(fastingState: FastingState) = mapToProps(fastingState)
}
