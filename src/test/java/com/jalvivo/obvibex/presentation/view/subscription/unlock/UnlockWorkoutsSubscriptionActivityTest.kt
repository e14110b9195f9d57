package com.jalvivo.obvibex.presentation.view.subscription.unlock

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponent
import app.injection.android.HasAndroidInjector
import app.injection.testAppComponent
import com.jalvivo.obvibex.presentation.view.info.InfoActivity
import com.jalvivo.workoutme.R
import dagger.android.DispatchingAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application that injects through the app's component, as ObviBexApp does. */
class UnlockTestApp : Application(), HasAndroidInjector {
    val component: AppComponent by lazy { testAppComponent(this) }
    override fun androidInjector(): DispatchingAndroidInjector<Any> = component.injector()
}

/**
 * The unlock-all-workouts screen, injected through the app's component: it shows the 7-day trial's price, a
 * subscribe tap buys nothing (billing answers unpaid: no congratulations, the screen stays), and the info tap opens
 * the info screen, which shows the six-month trial's price and the common questions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = UnlockTestApp::class)
class UnlockWorkoutsSubscriptionActivityTest {

    @Test
    fun subscribeBuysNothingAndInfoOpensTheInfoScreen() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = UnlockWorkoutsSubscriptionActivity.createIntent(context, UnlockWorkoutsSource.WORKOUTS)
        val activity = Robolectric.buildActivity(UnlockWorkoutsSubscriptionActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<TextView>(R.id.tvBottomText)!!.text.startsWith("Free trial, then "))

        activity.findViewById<View>(R.id.btnGetMonthlySubscription)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.btnInfo)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(InfoActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1, started.intent.getIntExtra("info_source", 0))

        val info = Robolectric.buildActivity(InfoActivity::class.java, started.intent).setup().get()
        val tryItNow = info.findViewById<View>(R.id.btnTryIts)!!
        assertTrue(tryItNow.findViewById<TextView>(R.id.tvBottomText)!!.text.startsWith("7-day free trial, then "))
        assertEquals(3, info.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
    }
}
