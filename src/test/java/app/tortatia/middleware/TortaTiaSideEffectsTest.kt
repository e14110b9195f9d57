/*
 * Checks that a LaunchScreenViewed event makes the TortaTia side effects dispatch a detail join
 * request and then a launch request. The list, details and progress middlewares all share one
 * ActionDispatcher and one coordinator, and each gets its use cases over a single fake repository.
 * A coroutine that collects the dispatcher's actions is started before the event runs, and it is
 * cancelled before the recorded list is compared.
 */
package app.tortatia.middleware

import android.app.Application
import app.challenge.Challenge
import app.challenge.ChallengeLaunch
import app.challenge.ChallengeListItem
import app.challenge.UserLaunchProgress
import app.challenges.details.TortaTiaDetailsMiddlewareImpl
import app.challenges.state2.ChallengeScreenEvent
import app.challenges.state2.TortaTiaSideEffects
import app.chat.factory.GlobalState
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import app.tortatia.coordinator.TortaTiaCoordinator
import app.workout.data.WorkoutRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lg2.EntityId
import obtara.GetChallengeByIdUseCase
import obtara.GetChallengesUseCase
import obtara.GetLaunchByIdUseCase
import obtara.GetLaunchProgressUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.runMiddleware
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TortaTiaSideEffectsTest {

    @Test
    fun viewingALaunchAsksForItsDetailsAndProgress() {
        // Every lookup by id returns a Failure, and the challenge list is an empty Success; the
        // assertion expects only the two request actions.
        val repository = object : WorkoutRepository {
            override suspend fun getChallengeById(id: EntityId): Result<Challenge> = Result.Failure(IllegalStateException())
            override suspend fun getLaunchProgress(id: EntityId): Result<UserLaunchProgress> = Result.Failure(IllegalStateException())
            override suspend fun getLaunchById(id: EntityId): Result<ChallengeLaunch> = Result.Failure(IllegalStateException())
            override suspend fun getChallengesList(): Result<List<ChallengeListItem>> = Result.Success(emptyList())
        }
        // This single dispatcher is handed to all three middlewares, and the collector below reads
        // what they emit.
        val dispatcher = ActionDispatcher()
        val coordinator = TortaTiaCoordinator(RuntimeEnvironment.getApplication().resources, DeepLinkNavigator())
        val sideEffects = TortaTiaSideEffects(
            TortaTiaListMiddlewareImpl(dispatcher, coordinator, GetChallengesUseCase(repository)),
            TortaTiaDetailsMiddlewareImpl(dispatcher, coordinator, GetChallengeByIdUseCase(repository), GetLaunchByIdUseCase(repository)),
            TortaTiaProgressMiddlewareImpl(dispatcher, coordinator, GetLaunchProgressUseCase(repository)),
        )
        // Under Dispatchers.Unconfined the collector appends on whichever thread emits, so a
        // thread-safe list holds the recorded actions.
        val actions = CopyOnWriteArrayList<ReduxAction>()
        // With an Unconfined dispatcher and UNDISPATCHED start, the collector runs inside launch
        // up to its first suspension, so it is already subscribed when runMiddleware dispatches.
        val collecting = GlobalScope.launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { actions += it }
        }
        // The same two ids appear in the event and in both expected actions, so the comparison
        // also checks that the ids are passed through.
        val challengeId = EntityId.create("c1")
        val launchId = EntityId.create("l1")

        // The event goes through the side effects with an empty GlobalState.
        runMiddleware(sideEffects, GlobalState(), ChallengeScreenEvent.LaunchEvent.LaunchScreenViewed(challengeId, launchId))
        // GlobalScope coroutines are not tied to the test, so the collector is cancelled here
        // explicitly.
        collecting.cancel()

        // The expected list is compared in order: the detail join request must come before the
        // launch request.
        assertEquals(
            listOf(
                ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest(challengeId, launchId),
                ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequest(launchId),
            ),
            actions.toList(),
        )
    }
}
