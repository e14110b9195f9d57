package com.jalvivo.obvibex.presentation.view.subscription.forsale

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import app.injection.AppComponent
import app.injection.android.HasAndroidInjector
import app.injection.testAppComponent
import com.jalvivo.workoutme.R
import dagger.android.DispatchingAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application that injects through the app's component, as ObviBexApp does. */
class SubscriptionTestApp : Application(), HasAndroidInjector {
    val component: AppComponent by lazy { testAppComponent(this) }
    override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
}

/**
 * The subscription screen, started as the workouts list starts it and injected through the app's component, shows
 * the lifetime, monthly and six-month prices, and the close tap closes it as cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class SubscriptionActivityTest {

    @Test
    fun showsThePricesAndClosesAsCancelled() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = SubscriptionActivity.createIntent(context, "workout")
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()

        assertTrue(activity.findViewById<TextView>(R.id.lifetimeSubscriptionPrice)!!.text.endsWith(" one-time payment"))
        assertTrue(activity.findViewById<TextView>(R.id.tvMonthlySubheader)!!.text.startsWith("3-day free trial, then "))
        val sixMonths = activity.findViewById<View>(R.id.btnGet6MonthsSubscription)!!
        assertTrue(sixMonths.findViewById<TextView>(R.id.tvBottomText)!!.text.startsWith("7-day free trial, then "))

        activity.findViewById<View>(R.id.btnClose)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
