package com.jalvivo.obvibex.mealplan.receivers

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.service.chooser.ChooserResult
import androidx.test.core.app.ApplicationProvider
import app.injection.recordActions
import app.mealplan3.MealPlanAction
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The grocery list share sheet's callback in the started app (ObviBexApp's injector): the chosen app is reported for the week. */
@RunWith(DeviceTestRunner::class)
class ShareChosenReceiverTest {

    @Test
    fun theChosenAppIsDispatchedWithTheWeek() {
        val app = ApplicationProvider.getApplicationContext<ObviBexApp>()
        // The app's one dispatcher, as the injector gives it to every receiver.
        val sent = recordActions(ShareChosenReceiver().also { app.androidInjector().inject(it) }.actionDispatcher)
        val chosen = ChooserResult(ChooserResult.CHOOSER_RESULT_SELECTED_COMPONENT, ComponentName("com.example.notes", "com.example.notes.Share"), false)

        ShareChosenReceiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOOSER_RESULT, chosen).putExtra("WEEK_NUMBER", 2))
        // The receiver dispatches from a main-thread coroutine; the started app keeps the main looper busy, so wait (10 s at most).
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (sent.none { it is MealPlanAction.GroceryListShared } && System.currentTimeMillis() < end)

        assertEquals(listOf(MealPlanAction.GroceryListShared("com.example.notes", 2)), sent.filterIsInstance<MealPlanAction.GroceryListShared>())
    }
}
