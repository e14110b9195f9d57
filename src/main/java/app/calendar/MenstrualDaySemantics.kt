/*
 * Supplies a semantics block that sets a day's content description to MENSTRUAL_ACTIVE.
 */
package app.calendar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val menstrualActiveDaySemantics: SemanticsPropertyReceiver.() -> Unit = { contentDescription = "MENSTRUAL_ACTIVE" }
