/*
 * Runs the localized content cache side effects from the test component on a default GlobalState
 * with LaunchInvalidationAction. It checks the exact sequence of the eleven actions they dispatch.
 */
package app.cache.redux

import android.app.Application
import app.chat.factory.GlobalState
import app.collections.ClearTrainings
import app.di.factory4.PridaTroAction
import app.featureflags.FeatureFlagAction
import app.injection.recordActions
import app.injection.testAppComponent
import app.mealplan3.PlanAction
import app.mediacache.VideoCacheAction
import app.providers3.CbtLoadAction
import billing.store.RefreshAction
import diet.store.DietAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quavivo.NorteTixAction
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheMiddlewareTest {

    @Test
    fun invalidatingTheLocalizedCacheClearsAndReloadsTheContentInOrder() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())

        // runMiddleware returns before the assertion, so every action must already have been
        // recorded by then.
        runMiddleware(component.localizedContentCacheSideEffectsProvider.get(), GlobalState(), CacheAction.LaunchInvalidationAction)

        // List equality checks order and count, so a reordered, missing or repeated action fails.
        assertEquals(
            listOf(
                DietAction.ClearDietTypes, PlanAction.MealPlanAction.ClearMealPlan, FeatureFlagAction.ResetFeatureFlagOverrides,
                DietAction.Load, PlanAction.MealPlanAction.CompleteCurrentMealPlan, PridaTroAction.NeedToUpdatePridaTro,
                NorteTixAction.ClearNorteTix, CbtLoadAction.Load, RefreshAction, VideoCacheAction.ClearMediaCache, ClearTrainings,
            ),
            sent.toList(),
        )
    }
}
