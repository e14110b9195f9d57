/*
 * Shows the meal plan stories screen in a fragment, handing it a store that storeFactory creates
 * when content first reads store.value, so storeFactory must be set before then.
 */
package com.jalvivo.obvibex.mealplan.screens.stories

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import lazyutil.lazyInstance
import app.mealplan.stories.MealPlanStoriesStoreFactory
import app.mealplan.stories.MealPlanStoriesScreen

class MealPlanStoriesFragment : ComposeFragment() {

    lateinit var storeFactory: MealPlanStoriesStoreFactory

    val store = lazyInstance { storeFactory.create() }

    override val content: @Composable () -> Unit get() = {
        MealPlanStoriesScreen(store.value)
    }
}
