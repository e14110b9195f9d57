package com.jalvivo.obvibex.presentation.view.profile.history

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.obvibex.presentation.view.profile.history.edit.EditWeightEntryActivity
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weight history screen, started by its own intent and injected through AppComponent's injector: a weighing
 * tapped in the list opens the entry editor on its weight and date, for a result (request 30).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class WeightHistoryActivityTest {

    @Test
    fun aTappedWeighingOpensItsEditor() {
        // The Java companion field (Kotlin reads the name as the nested class).
        val companion = WeightHistoryActivity::class.java.getField("Companion").get(null) as WeightHistoryActivity.Companion
        val intent = companion.newIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(WeightHistoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.weightHistoryList)!!
        assertEquals(0, list.adapter!!.itemCount) // its presenter holds no weighings

        activity.showWeightHistory(listOf(WeightEntry(71.5, 1_700_000_000_000L))) // as the presenter shows them
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditWeightEntryActivity::class.java.name, started.intent.component!!.className)
        assertEquals(30, started.requestCode)
        assertEquals(71.5, started.intent.getDoubleExtra("weight_entry_value", 0.0), 0.0)
        assertEquals(1_700_000_000_000L, started.intent.getLongExtra("weight_entry_date", 0L))
    }
}
