package app.dalnolor.continuations

import app.domain.model.TimeProvider
import app.nordatra.DalnoLorState
import app.nordatra.IntermediateConsentsData
import app.stories.StoriesState
import app.stories.StoriesState3
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorProfileInput
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.obvibex.reduxcore.dalnolor.PeriodProfile
import velverix.CycleInfo
import velverix.CycleTimeline
import velverix.ProfileInfo
import java.time.LocalDate
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState

// The names DalnoLorEffectHandler reads the period tracker's state and models by, over the
// members they stand under in those classes (the handler's calls stay as written).

internal fun TimeProvider.today(): LocalDate = getLocalDate()

internal val CycleTimeline.cycles: List<CycleInfo> get() = cycleHistory

internal val CycleTimeline.totalCount: Int get() = totalCycles

/** The latest cycle of the timeline, the one that runs now or comes next. */
internal val CycleTimeline.lastCycle: CycleInfo get() = nextCyclePrediction

internal fun CycleTimeline.cycleOn(date: LocalDate): CycleInfo = findCycleOn(date)

internal val CycleInfo.startDate: LocalDate get() = start

internal val CycleInfo.phaseDurations get() = phases

internal fun CycleInfo.length(): Int = cycleLength

internal val ProfileInfo.cycleLength: Int get() = cycleLengthDays

internal val ProfileInfo.periodLength: Int get() = periodLengthDays

internal val DalnoLorDataState.ProfilePresent.cycleHistory: CycleTimeline get() = cycleTimeline

internal val DalnoLorDataState.ProfilePresent.selectedCycle: CycleInfo? get() = overriddenCycleInfo

internal val DalnoLorDataState.ProfilePresent.cycleLength: Int get() = cycleLengthDays

internal val DalnoLorDataState.ProfilePresent.periodLength: Int get() = periodLengthDays

internal val DalnoLorState.onboardingState: DalnoLorOnboardingState get() = dalnoLorOnboardingState

internal val DalnoLorState.dailyInsight get() = dailyInsightData

internal val DalnoLorState.consentsSelection: IntermediateConsentsData? get() = intermediateConsentData

internal val IntermediateConsentsData.isAnalyticsChecked: Boolean get() = isAnalyticalPurposesChecked

/** The parameters entered and not yet saved: a new profile, or changes to the stored one. */
internal val DalnoLorState.profileInput: DalnoLorProfileInput?
    get() = when (val parameters = unsyncedParameters) {
        is PeriodProfile.CreateProfile -> DalnoLorProfileInput.New(
            parameters.cycleLengthDays,
            parameters.periodLengthDays,
            parameters.lastPeriodDate,
        )
        is PeriodProfile.EditProfile -> DalnoLorProfileInput.Edit(parameters.cycleLengthDays, parameters.periodLengthDays)
        null -> null
    }

/**
 * The stories pages the onboarding shows: all of them for the general flow, only the consent page
 * or only the parameters page for the other two.
 */
internal fun DalnoLorOnboardingState.InProgress.pages(): List<DalnoLorStoriesPage> = when (scenario) {
    DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL -> DalnoLorStoriesPage.entries
    DalnoLorOnboardingState.OnboardingFlowScenario.CONSENT -> listOf(DalnoLorStoriesPage.DATA_CONSENT)
    DalnoLorOnboardingState.OnboardingFlowScenario.PARAMETERS -> listOf(DalnoLorStoriesPage.PARAMETERS_INPUT)
}

internal val StoriesState3.screen: StoriesState get() = currentStories

internal val StoriesState.ShowingState.page: Int get() = pageIndex
