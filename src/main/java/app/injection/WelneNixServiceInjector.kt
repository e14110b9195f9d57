/*
 * Builds a WelneNixFlowController for a WelneNixService and hands it the component's dispatching
 * injector. The controller combines an IO-bound coroutine scope, the reusable scope, a
 * notification state mapper and builder, an action dispatcher and a time provider. All of these
 * are assembled afresh on each inject call.
 */
package app.injection

import com.jalvivo.obvibex.trainings.screens.workout.distance.service.WelneNixService
import app.coroutines.DispatcherSet
import app.domain.model.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import dagger.android.AndroidInjector
import deeplink.AppContextHolder
import app.distance.notification.DistanceNotificationBuilder
import app.distance.notification.DistanceNotificationIntentFactory
import app.distance.notification.DistanceNotificationStateMapper
import app.welnenix.notification.WelneNixFlowController

class WelneNixServiceInjector(
    val component: AppComponent
) : AndroidInjector<WelneNixService> {
    override fun inject(instance: WelneNixService) {
        injectFlowController(instance)
        injectAndroidInjector(instance)
    }

    private fun injectFlowController(instance: WelneNixService) {
        // Each injection gets its own Job, so cancelling one service's scope leaves other
        // services' coroutines running.
        val job = Job()
        // The shared instance is set up late; reaching this point before that is an error.
        DispatcherSet.instance
        // Coroutines launched on asyncRunner run on IO threads as children of job.
        val ioContext = job + Dispatchers.IO
        val asyncRunner = CoroutineScope(ioContext)
        val reusableScope = component.reusableScope.get()
        val context = component.context
        // The connectivity provider is queried separately for the mapper and, below, for the
        // builder.
        val strings = component.connectivityProvider2.get()
        val stateMapper = DistanceNotificationStateMapper(strings)
        val appContextHolder = AppContextHolder(context)
        val builderStrings = component.connectivityProvider2.get()
        val factory = DistanceNotificationIntentFactory(context)
        val builder = DistanceNotificationBuilder(context, appContextHolder, builderStrings, factory)
        val actionDispatcher = component.actionDispatcherProvider.get()
        // appModule3 yields an untyped value, and the cast throws ClassCastException if it is not
        // a TimeProvider.
        val timeProvider = component.appModule3.get() as TimeProvider
        instance.workoutFlowController = WelneNixFlowController(asyncRunner, reusableScope, stateMapper, builder, actionDispatcher, timeProvider)
    }

    private fun injectAndroidInjector(instance: WelneNixService) {
        instance.dispatchingAndroidInjector = component.injector()
    }
}
