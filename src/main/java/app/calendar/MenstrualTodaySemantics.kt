/*
 * Holds a fixed test tag and a shared Modifier that applies it through semantics, so UI tests can
 * find the marked element by TEST_TAG.
 */
package app.calendar

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

object MenstrualTodaySemantics {
    const val TEST_TAG = "MENSTRUAL_ACTIVE_TODAY"

    val MenstrualTodaySemantics = Modifier.semantics {
        testTag = TEST_TAG
    }
}
