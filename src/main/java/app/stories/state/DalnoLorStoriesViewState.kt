/*
 * Holds the screen state for a paged stories flow: page count and position, navigation props, two
 * consent toggles, the expanded input section and the current page, plus action flows that report
 * toggles, privacy policy clicks, section clicks and an entered profile. As a StoriesViewState, it
 * derives the progress value from the current index, always uses the default progress colour
 * scheme, and takes progress visibility from the private showProgress flag.
 */
package app.stories.state

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.dalnolor.PeriodProfile
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState.InputSection
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.obvibex.stories.viewstate.ProgressColorScheme

data class DalnoLorStoriesViewState(
    override val numberOfPages: Int,
    override val currentPageIndex: Int,
    override val isTransparentAppBar: Boolean,
    override val navigationProps: StoriesNavigationProps,
    val analyticalPurposesState: Boolean,
    val provisionOfServicesState: Boolean,
    val analyticalPurposesChanged: ActionFlow<suspend (Boolean) -> Unit>,
    val provisionOfServicesChanged: ActionFlow<suspend (Boolean) -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
    val inputPerformed: ActionFlow<suspend (PeriodProfile) -> Unit>,
    val expandedInputSection: InputSection?,
    val inputSectionChanged: ActionFlow<suspend (InputSection?) -> Unit>,
    val inputSectionClicked: ActionFlow<suspend (InputSectionClicked) -> Unit>,
    val page: DalnoLorStoriesPage,
    val dateFormat: String,
    private val showProgress: Boolean,
    val needsShowAnalyticsConsent: Boolean,
) : StoriesViewState {
    override val isShowProgress: Boolean get() = showProgress

    /**
     * Progress runs one ahead of the index, so index 0 reports 1 and the last of five pages (index
     * 4) reports 5.
     */
    override val progressBar: Int
        get() = currentPageIndex + 1

    override val progressColorScheme: ProgressColorScheme
        get() = ProgressColorScheme.DEFAULT

    /** The cycle input page's name for [inputPerformed]: the entered profile goes through it. */
    val periodInfoChanged: ActionFlow<suspend (PeriodProfile) -> Unit> get() = inputPerformed

    companion object {
        /**
         * The cycle input page's entry (written from its caller): the last period's start and the two lengths in
         * days, a profile to create.
         */
        fun PeriodInfo(lastPeriodDate: java.time.LocalDate, periodLengthDays: Int, cycleLengthDays: Int): PeriodProfile =
            PeriodProfile.CreateProfile(cycleLengthDays, periodLengthDays, lastPeriodDate)
    }

    /**
     * Payload for inputSectionClicked: the section that was tapped and whether it is open.
     */
    data class InputSectionClicked(val inputSelection: InputSection, val isOpen: Boolean)
}
