package com.jalvivo.obvibex.trainings.screens.workout.fitness

import android.os.Looper
import app.coroutines.DispatcherSet
import app.dagger.factories.WorkoutState
import app.injection.testAppComponent
import org.robolectric.Shadows.shadowOf

/** The app's store (testAppComponent's), taking the dispatcher's actions as from the app's start. */
internal class AppStore {
    private val component by lazy {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        testAppComponent()
    }
    private val store by lazy { component.storeProvider.get() }
    val dispatcher by lazy {
        component.actionDispatcherProvider.get().also {
            store.state // the store takes the dispatcher's actions once it is collected (MibeRioInitializer)
            while (it.actions.subscriptionCount.value == 0) Thread.sleep(10)
        }
    }

    fun awaitWorkout(done: (WorkoutState) -> Boolean): WorkoutState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(store.state.value.activeWorkoutState) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return store.state.value.activeWorkoutState
    }
}
