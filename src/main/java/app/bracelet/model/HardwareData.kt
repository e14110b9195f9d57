/*
 * Snapshot of band hardware state; the defaults give zero battery, empty version strings,
 * brightness 33, display timeout 5 and not charging.
 */
package app.bracelet.model

import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus

data class HardwareData(
    val batteryLevel: Int = 0,
    val firmwareVersion: String = "",
    val sdkVersion: String = "",
    val brightnessLevel: Int = 33,
    val sedentaryReminderState: BandSedentaryReminderState = BandSedentaryReminderState(),
    val chargeStatus: ChargeStatus = ChargeStatus.NOT_CHARGING,
    val displayTimeout: Int = 5,
)
