/*
 * Drives WorkoutLaunchFlowFragment through a real fragment transaction in a Robolectric activity
 * and checks the OpenCaltaTix action it dispatches from its arguments. The members injector sets
 * the view model before the fragment is added. Committing with commitNow and idling the main
 * looper lets the launch run before the recorded actions are read. The second test detaches and
 * reattaches the fragment to show the launch is dispatched once per fragment, not once per view.
 */
package com.jalvivo.obvibex.trainings.screens.preview.launch

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.collections.WorkoutAction
import app.collections.WorkoutSource
import app.injection.WorkoutLaunchFlowMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trainings.preview.launch.WorkoutLaunchViewModelFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutLaunchFlowFragmentTest {

    @Test
    fun aDeepLinkToACollectionsGymWorkoutOpensItsPreviewFromTheCollection() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val fragment = WorkoutLaunchFlowFragment().apply {
            // The string "gym" becomes TrainingType.FitnessType.Gym, and collectionId 7 becomes
            // the Collection source asserted below.
            arguments = bundleOf("workoutId" to 42, "collectionId" to 7, "trainingType" to "gym")
        }
        // As WorkoutLaunchFlowInjectorFactory fills its members injector.
        WorkoutLaunchFlowMembersInjector().apply {
            viewModel = WorkoutLaunchViewModelFactory(component.actionDispatcherProvider, component.appModule3, 0)
        }.inject(fragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails both when no OpenCaltaTix was sent and when more than one was, so it also
        // guards against a double launch.
        val opened = sent.filterIsInstance<WorkoutAction.OpenCaltaTix>().single()
        assertEquals(42, opened.workoutId)
        assertEquals(TrainingType.FitnessType.Gym, opened.trainingType)
        assertEquals(WorkoutSource.Collection(7, false), opened.caltaTixSource)
    }

    /** Recreating the view (detach then attach, as on return from the back stack) does not launch the flow again. */
    @Test
    fun recreatingTheViewDoesNotOpenTheWorkoutASecondTime() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val fragment = WorkoutLaunchFlowFragment().apply {
            arguments = bundleOf("workoutId" to 42, "collectionId" to 7, "trainingType" to "gym")
        }
        WorkoutLaunchFlowMembersInjector().apply {
            viewModel = WorkoutLaunchViewModelFactory(component.actionDispatcherProvider, component.appModule3, 0)
        }.inject(fragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Detach tears down the fragment's view but keeps the instance, and attach builds a new
        // view, so the launch code sees a second view creation.
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // After both transactions and the idle, exactly one OpenCaltaTix, from the first attach,
        // must be recorded.
        assertEquals(1, sent.filterIsInstance<WorkoutAction.OpenCaltaTix>().size)
    }
}
