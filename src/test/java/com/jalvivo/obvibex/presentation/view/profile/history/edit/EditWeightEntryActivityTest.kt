package com.jalvivo.obvibex.presentation.view.profile.history.edit

import android.app.Activity
import android.widget.TextView
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.profile.history.edit.weight.EditWeightFragment
import com.jalvivo.workoutme.R
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weight entry editor, started as the weight history starts it (an entry's weight and date) and injected through
 * AppComponent's injector: it opens on the entry's weight step under the entry's date, and the weight chosen there
 * closes it with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class EditWeightEntryActivityTest {

    @Test
    fun anEntryOpensOnItsWeightAndTheChosenWeightEndsTheEdit() {
        val date = 1_700_000_000_000L
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The Java companion field, as WeightHistoryActivity calls it (Kotlin reads the name as the nested class).
        val companion = EditWeightEntryActivity::class.java.getField("Companion").get(null) as EditWeightEntryActivity.Companion
        val intent = companion.newIntent(caller, 70.5, 1, date)
        val activity = Robolectric.buildActivity(EditWeightEntryActivity::class.java, intent).setup().get()

        assertEquals(DateFormat.getDateInstance().format(Date(date)), activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val step = activity.supportFragmentManager.findFragmentById(R.id.entryParamsContainer) as EditWeightFragment
        assertEquals(70.5, step.requireArguments().getDouble("weight"), 0.0)

        activity.onWeightChanged(68.0) // the weight step's callback

        assertEquals(68.0, activity.presenter.entry.weight, 0.0)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
