package app.today.soltebex

import app.activity.FastingState
import app.fasting.FastingPhase
import app.home.actions.HomeAction
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.ui.ClickAction
import com.jalvivo.workoutme.R
import course.image.CourseImageMapper

internal class SolteBexFastingItemFactory(
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    private val imagePropsFactory: CourseImageMapper,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {

    /**
     * Onboarding shows no subtitle. Available with a phase other than NoFasting shows the notify
     * text. Every other state, including Available with NoFasting, shows the start text.
     */
    fun mapToProps(fastingState: FastingState) = with(solteBexItemCanonicalNameProvider) {
        val isOnboarding = fastingState is FastingState.Onboarding
        val shouldNotify =
            fastingState is FastingState.Available && fastingState.phase != FastingPhase.NoFasting
        ContentItemState.FastingContent(
            props = with(imagePropsFactory) {
                SolteBexItemProps(
                    key = forFasting(),
                    title = localizationProvider.getString(R.string.today_fasting, *emptyArray()),
                    isFinished = false,
                    subtitle = if (isOnboarding) {
                        null
                    } else {
                        if (shouldNotify) {
                            localizationProvider.getString(R.string.today_fasting_status_notify)
                        } else {
                            localizationProvider.getString(R.string.today_fasting_status_start)
                        }
                    },
                    image = getFastingImage(),
                    action = ClickAction(null) { actionDispatcher.dispatch(action = HomeAction.FastingClicked) }
                )
            },
            key = forFasting().value
        )
    }
}
