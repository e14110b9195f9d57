package app.nortetix.stories

import app.carousel.WelcomeStoriesStateMapper
import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import app.program.model.VelreRixEntry
import app.stories2.ProgramViewState

/**
 * The phone mock-up's screen in the form the program stories ask for it
 * (storiesProgramPreviewScreenProvider.provide): a story with a settings preview image
 * ([additionalResourceId]) shows the program's settings drawn over that image, where the program
 * has settings; a story without one shows the workouts' progress.
 */
internal fun WelcomeStoriesStateMapper.provide(
    additionalResourceId: Int?,
    programEntry: VelreRixEntry,
    pridaTroState: PridaTroState,
    featureAccessState: FeatureAccessState,
): ProgramViewState {
    // The mapper shows settings only for a non-null count; the stories give no notification count.
    val state = createWelcomeStoriesState(
        scheduledNotificationsCount = additionalResourceId?.let { 0 },
        programEntry = programEntry,
        pridaTroState = pridaTroState,
        featureAccessState = featureAccessState,
    )
    return if (state is ProgramViewState.ProgramSettings && additionalResourceId != null) {
        state.copy(programPreviewRes = additionalResourceId)
    } else {
        state
    }
}
