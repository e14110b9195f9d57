/*
 * Builds a dish with two recipe steps and starts the dish details activity on the intent from its
 * companion's createIntent. Straight after setup it reads the title view and the steps list's
 * adapter.
 */
package com.jalvivo.obvibex.presentation.view.food.details

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.food.models.DishVM
import com.jalvivo.obvibex.presentation.view.food.models.RecipeVM
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The dish screen, started with a dish and injected through AppComponent's injector: it shows the dish's name and
 * lists its recipe steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class DishDetailsActivityTest {

    @Test
    fun theDishIsShownWithItsSteps() {
        // The two RecipeVM entries set the expected step count of 2; the empty string and the
        // empty list fill DishVM's other parameters.
        val dish = DishVM(1L, "Porridge", "", listOf(RecipeVM(1, "Boil the milk"), RecipeVM(2, "Add the oats")), emptyList(), "breakfast", "classic")
        // createIntent is reached through the member named companion on DishDetailsActivity.
        val intent = DishDetailsActivity.companion.createIntent(RuntimeEnvironment.getApplication(), dish)
        val activity = Robolectric.buildActivity(DishDetailsActivity::class.java, intent).setup().get()

        assertEquals("Porridge", activity.findViewById<TextView>(R.id.dishTitleTv)!!.text.toString())
        // The count is read right after setup with no looper idling, so the adapter must already
        // be filled during creation.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recipeSteps)!!.adapter!!.itemCount)
    }
}
