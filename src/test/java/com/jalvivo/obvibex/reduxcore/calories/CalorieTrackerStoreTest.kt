/*
 * Runs the calorie tracker store as middleware over two actions. Every collaborator is a recorder
 * that appends each call, as its name and arguments, to one shared list. The test checks that
 * removing a logged dish and discarding macro changes each reach their handler.
 */
package com.jalvivo.obvibex.reduxcore.calories

import android.app.Application
import app.calories.CalorieSearchCallbacks
import app.calories.FoodScoreMiddleware
import app.calories.StoriesMiddleware
import app.chat.factory.GlobalState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerStoreTest {

    @Test
    fun removingALoggedDishAndDiscardingMacrosReachTheirMiddlewares() {
        val calls = mutableListOf<String>()
        val store = CalorieTrackerStore(
            recorder(CalorieTrackerRepository::class.java, calls),
            recorder(CalorieTrackerActions::class.java, calls),
            recorder(CalorieSearchCallbacks::class.java, calls),
            recorder(FoodScoreMiddleware::class.java, calls),
            recorder(StoriesMiddleware::class.java, calls),
        )

        // The run waits until two calls are recorded before returning.
        runMiddleware(
            store,
            GlobalState(),
            CalorieTrackerAction.DishLogAction.RemoveLoggedDish("dish-1"),
            CalorieTrackerAction.MacrosDiscardChangesRequested(3),
            until = { calls.size >= 2 },
        )

        // Compared as a set, so the order of the calls does not matter. The removal call also
        // receives a second argument that prints as Initial.
        assertEquals(setOf("removeLoggedDish [dish-1, Initial]", "discardChanges [3]"), calls.toSet())
    }
}
