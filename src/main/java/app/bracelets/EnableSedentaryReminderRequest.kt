package app.bracelets

import app.sitting.model.SitData

/**
 * Carries the sit data unchanged; this wrapper does no validation.
 */
@JvmInline
value class EnableSedentaryReminderRequest(
    val sitData: SitData
)
