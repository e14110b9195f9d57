package com.jalvivo.obvibex.presentation.view.subscription.management

import android.view.View
import android.widget.TextView
import app.coroutines.DispatcherSet
import com.jalvivo.obvibex.presentation.view.subscription.forsale.SubscriptionTestApp
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The subscription management screen, injected through the app's component: with no subscription in the app's
 * store it shows the free plan with the prices; a chosen plan's purchase, cancelled by the billing stand-in (unpaid),
 * ends the loading and leaves the free plan, opening no congratulations.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class SubscriptionManagementActivityTest {

    @Test
    fun anUnpaidUserSeesTheFreePlanAndACancelledPurchaseChangesNothing() {
        DispatcherSet.instance = DispatcherSet()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(context, SubscriptionManagementActivity::class.java) // as Companion.createIntent makes it
        val activity = Robolectric.buildActivity(SubscriptionManagementActivity::class.java, intent).setup().get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.freePlanLayout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.paidPlanLayout)!!.visibility)
        assertTrue(activity.findViewById<TextView>(R.id.lifetimeSubscriptionPrice)!!.text.endsWith(" one-time payment"))

        activity.findViewById<View>(R.id.btnGetMonthlySubscription)!!.performClick()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutLoading)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.freePlanLayout)!!.visibility)
        assertNull(activity.presenterNonNull.selectedSku)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
