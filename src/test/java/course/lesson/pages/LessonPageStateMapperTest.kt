/*
 * Checks the lesson reader's state as LessonPageStateMapper maps the global state. The reader is
 * loading while the course content is in its initial state, and it becomes an error state once the
 * course fails. The error's reload and back buttons then send a course reload and a back action,
 * in the order pressed. The view-state mapper comes from the test app component's providers, and
 * the dispatcher's actions are recorded only around the button presses.
 */
package course.lesson.pages

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.course.store.CourseAction
import app.course.store.CourseState
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import app.di2.ProviderFactory
import course.mapper.DependentFactory
import course.mapper.LessonViewStateMapper
import course.mapper.MapperFactory
import course.mapper.SwitchingFactory
import course.mapper.ViewStateFactory
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonPageStateMapperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    /**
     * Initial global state over the Robolectric context, with a feature gate that is never active
     * or in preview; the failed state is derived by copying it.
     */
    private val initial = InitialStateProvider(
        NoOpCallbacks(),
        object : FeatureGate { override val isPreview = false; override fun isActive() = false },
        BluetoothHelper(context),
        SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
        ClockImpl(NullableTimestamp()),
        AppStandbyBucketProvider(context),
        object : LabelProvider { override val label = "" },
    ).state

    @Test
    fun theLessonReaderLoadsUntilTheCourseFailsThenItsReloadLoadsTheCourseAgain() {
        // The lesson's mapper as LessonFragmentMembersInjector builds it (the size labels' locale from the component's
        // locale info: AppComponent holds no settingsProvider), given to the state mapper as LessonViewModelFactory does.
        val viewStateMapper = MapperFactory(
            ViewStateFactory(
                component.actionDispatcherProvider,
                DependentFactory(component.actionDispatcherProvider, component.connectivityProvider2),
                SwitchingFactory(component.connectivityProvider2, 0),
                component.connectivityProvider2,
                ProviderFactory(component.localeInfoProvider, component.connectivityProvider2, 1),
            ),
            component.actionDispatcherProvider,
        ).get() as LessonViewStateMapper
        // A mapper for lesson "day-1" and bookmark "bookmark-1", invoked as a function on a whole
        // global state.
        val mapper = LessonPageStateMapper(viewStateMapper, "day-1", "bookmark-1", 0)
        // The initial course state holds no loaded content, so the reader is expected to be
        // loading.
        assertTrue(mapper(initial) is ReaderState.Loading)

        // Only the content state changes, to an error; the exception's message plays no part in
        // the assertions.
        val failed = initial.copy(courseState = initial.courseState.copy(contentState = CourseState.ErrorState(RuntimeException("offline"))))
        val error = mapper(failed) as ReaderState.Error
        val sent = recordActions(dispatcher)
        // The callbacks are invoked in this order, and the recorded actions are expected in the
        // same order.
        runBlocking {
            error.reloadButtonClicked.action()
            error.backClicked.action()
        }
        assertEquals(listOf(CourseAction.LoadCourseAction, CourseAction.BackClickedAction), sent)
    }
}
