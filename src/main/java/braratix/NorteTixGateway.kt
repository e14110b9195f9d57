/*
 * Contract for the program screen's operations: event tracking, day selection and day progress,
 * feedback, state persistence, lock reasons, and loading and starting workouts. The suspend
 * members must be called from a coroutine, while trackEvent, setSelectedDay and showDayProgress
 * are plain calls.
 */
package braratix

import app.collections.WorkoutSource
import app.factories6.FeatureAccessState
import app.program.model.ProgramActivity
import app.program.model.FinishedWorkoutFromVelreRix
import app.program.model.ProgramWorkoutProgressEntry
import avatar.AvatarImage
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import program.workout.state.ProgramWorkoutState
import java.util.HashSet

/**
 * Several methods take both a loaded program state and a loaded progress state, so callers must
 * resolve both first. The parameter named pridaTroState carries a ProgramProgressState.Loaded.
 */
internal interface NorteTixGateway {

    fun trackEvent(storeState: NorteTixState2, userAvatar: AvatarImage)

    /**
     * Besides the two loaded states, it needs a FendaDexTabs.NorteTix value, so the caller must
     * already hold a focus mode of that tab.
     */
    fun setSelectedDay(
        action: ProgramStageAction,
        isEnabled: Boolean,
        programState: NorteTixState.Loaded,
        pridaTroState: ProgramProgressState.Loaded,
        norteTixFeatures: FendaDexTabs.NorteTix,
    )

    /**
     * Takes the same loaded states and NorteTix features as setSelectedDay, but with a plain day
     * index and a boolean flag in place of a stage action. The contract sets no range for
     * dayIndex.
     */
    fun showDayProgress(
        dayIndex: Int,
        isForward: Boolean,
        programState: NorteTixState.Loaded,
        pridaTroState: ProgramProgressState.Loaded,
        norteTixFeatures: FendaDexTabs.NorteTix,
    )

    /**
     * Also needs the screen's own ProgramState.Loaded, so a caller must wait until all three
     * states are loaded.
     */
    suspend fun fetchFeedback(
        norteTixState: NorteTixState.Loaded,
        pridaTroState: ProgramProgressState.Loaded,
        currentProgramState: ProgramState.Loaded,
        featureAccessState: FeatureAccessState,
    )

    /**
     * selectedDays is a java.util.HashSet, so entries that are equal by equals and hashCode appear
     * only once.
     */
    suspend fun updateSelectedDays(
        selectedDays: HashSet<ProgramWorkoutProgressEntry>,
        programState: NorteTixState.Loaded,
        pridaTroState: ProgramProgressState.Loaded,
    )

    suspend fun persistState(programState: ProgramState.Loaded)

    suspend fun updateLockReason(
        activity: ProgramActivity,
        updatedLockReason: WorkoutLockReason,
        isScheduled: Boolean,
    )

    suspend fun saveProgramDay(
        programState: NorteTixState.Loaded,
        pridaTroState: ProgramProgressState.Loaded,
        featureAccessState: FeatureAccessState,
    )

    suspend fun selectProgramDay(
        selectedDay: Int,
        programState: NorteTixState.Loaded,
    )

    suspend fun loadWorkout(
        selectedWorkout: FinishedWorkoutFromVelreRix,
        workoutEntrySource: WorkoutSource,
        programState: NorteTixState.Loaded,
        pridaTroState: ProgramProgressState.Loaded,
    )

    suspend fun startWorkout(
        activity: ProgramActivity,
        norteTixFeatures: FendaDexTabs.NorteTix,
        programState: NorteTixState.Loaded,
        pridaTroState: ProgramProgressState.Loaded,
        userState: ProgramWorkoutState,
    )
}
