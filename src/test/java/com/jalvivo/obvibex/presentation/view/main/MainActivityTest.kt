package com.jalvivo.obvibex.presentation.view.main

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older main screen, started as the login and policy screens start it and injected through AppComponent's
 * injector: the food tab tapped shows the food list (its add button hidden), the profile tab the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class MainActivityTest {

    @Test
    fun theTabsShowTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!

        navigation.selectedItemId = R.id.action_food
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("FoodFragmentTag"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.addButton)!!.visibility)
        assertEquals(R.id.action_food, navigation.selectedItemId)

        navigation.selectedItemId = R.id.action_profile
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ProfileHolderFragmentTag"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.profileActions)!!.visibility)
    }
}
