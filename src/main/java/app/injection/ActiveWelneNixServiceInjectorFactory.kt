package app.injection

import com.jalvivo.obvibex.trainings.screens.training.active.distance.service.ActiveWelneNixService
import dagger.android.AndroidInjector
import distanceservice.DistanceWorkoutServiceManager

/**
 * The older distance service's injector factory: the service gets the app's injector, the process's older distance
 * workout store, and a service manager over that store.
 */
class ActiveWelneNixServiceInjectorFactory(private val component: AppComponent) : AndroidInjector.Factory<Any> {
    override fun create(instance: Any): AndroidInjector<Any> {
        instance as ActiveWelneNixService
        return AndroidInjector { service ->
            service as ActiveWelneNixService
            val store = component.activeDistanceWorkoutStoreProvider.get()
            service.dispatchingAndroidInjector = component.injector()
            service.workoutStore = store
            service.serviceManager = DistanceWorkoutServiceManager(store)
        }
    }
}
