package customactivity3

import android.app.Application
import app.coroutines.DispatcherSet
import app.di.factory8.GetHeartRateDataFlowUseCase
import app.di.factory8.GetWorkoutsFlowUseCase
import app.di.factory8.ProcessHeartRateHistoryUseCase
import app.di.factory8.SyncWorkoutsUseCase
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.health.model.CustomActivity
import app.health.model.CustomActivityHistoryEntry
import app.health.model.CustomActivityTrackData
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.text.TextSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import customactivity.ActivitiesState
import customactivity2.CustomActivityCoordinator
import customactivity2.CustomActivityNavigator
import healthmetrics.Loaded
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import repository.HeartRateRepository
import usecase.Result
import user.UserInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomActivityActionHandlerTest {

    @Test
    fun loadingTheCatalogDispatchesTheRepositorysActivities() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val calls = mutableListOf<String>()
        val activity = CustomActivity(7, "sport", "Tennis", "", 7.3f, "tennis", false)
        val repository = object : HeartRateRepository {
            override fun workoutsFlow(): Flow<Result<List<CustomActivity>>> = flowOf(Result.Success(listOf(activity)))
            override fun customActivityHistoryFlow(): Flow<Result<List<CustomActivityHistoryEntry>>> = flowOf()
            override suspend fun syncWorkouts(workout: CustomActivityTrackData): Result<Unit> = Result.Success(Unit)
            override suspend fun syncCustomActivityEvents(userInfo: UserInfo): Result<Unit> = Result.Success(Unit)
        }
        val dispatcher = ActionDispatcher()
        val handler = CustomActivityActionHandler(
            GetWorkoutsFlowUseCase(repository),
            SyncWorkoutsUseCase(repository),
            ProcessHeartRateHistoryUseCase(repository),
            GetHeartRateDataFlowUseCase(repository),
            recorder(app.domain.model.TimeProvider::class.java, calls),
            TextSource(),
            dispatcher,
            UiEffectDispatcher(),
            recorder(LocalizedStrings::class.java, calls),
            CustomActivityCoordinator(recorder(CustomActivityNavigator::class.java, calls)),
        )
        val actions = CopyOnWriteArrayList<ReduxAction>()
        val collecting = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { actions += it }
        }

        handler.loadActivities(ActivitiesState.Initial, FeatureAccessState(setOf(Feature.CUSTOM_ACTIVITY), FeatureAccessState().loadingStage))
        collecting.cancel()

        assertEquals(listOf(Loaded(listOf(activity))), actions.toList())
    }
}
