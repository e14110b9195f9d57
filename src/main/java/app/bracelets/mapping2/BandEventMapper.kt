/*
 * Turns one band SDK event and its analytics parameters into the AnalyticsEvent to log. mapToEvent
 * switches on the event kind: kinds without data return a shared object or enum constant, and the
 * rest build a new event whose fields are each read from params by key through
 * BandSDKParams.getParamValue. A few branches also reword or replace values: do-not-disturb,
 * alarm, watch face, message count and power-off result. The mapper holds no state, so calls do
 * not depend on each other or on their order.
 */
package app.bracelets.mapping2

import analytics.bandevent.*
import analytics.AnalyticsEvent
import analytics.AnalyticParam
import com.jalvivo.obvibex.domainbracelets.model.resultModels.BandSDKEvents
import com.jalvivo.obvibex.domainbracelets.model.resultModels.BandSDKFaceResult
import com.jalvivo.obvibex.domainbracelets.model.resultModels.BandSDKParams
import com.jalvivo.obvibex.domainbracelets.model.resultModels.BandSDKParamsUnexpectedValue

class BandEventMapper {
    /**
     * Each branch reads only the keys its event needs, and any other entries in params are ignored
     * for that event.
     */
    fun mapToEvent(
        bandEvent: BandSDKEvents,
        params: List<AnalyticParam>,
    ): AnalyticsEvent {
        // The when has no else branch, so this compiles only while every BandSDKEvents value has a
        // branch here, and a new event kind must get a branch below.
        return when (bandEvent) {
            // 1.Device Modes
            BandSDKEvents.SPLASH -> {
                // Only the TYPE parameter is passed on.
                BandDeviceLoadingScreenViewEvent(
                    type = BandSDKParams.getParamValue(params, BandSDKParams.TYPE),
                )
            }
            // No params are read here: the result is a fixed constant, so every QR event logs the
            // same values.
            BandSDKEvents.QR -> BandDeviceQrScreenViewEvent.QR_SCREEN
            // PAIRING_SUCCESS further down returns this same constant, so the two SDK events log
            // the same connect screen event.
            BandSDKEvents.PAIRING -> BandDeviceConnectScreenViewEvent.CONNECT_SCREEN
            // An object rather than a constructor call, so no fields are filled from params.
            BandSDKEvents.LOW_BATTERY -> BandDeviceLowBatteryScreenViewEvent
            BandSDKEvents.CHARGING -> {
                BandDeviceChargingScreenViewEvent(
                    localTime = BandSDKParams.getParamValue(params, BandSDKParams.LOCAL_TIME),
                    batteryLevel = BandSDKParams.getParamValue(params, BandSDKParams.BATTERY_LIFE),
                )
            }
            // Reads the same STEPS key that the HOME and STEPS branches read.
            BandSDKEvents.STEP_ACHIEVED -> {
                BandDeviceStepsGoalScreenViewEvent(
                    steps = BandSDKParams.getParamValue(params, BandSDKParams.STEPS),
                )
            }
            BandSDKEvents.HOME -> {
                // Each field is read from params on its own; faceName keeps a value only when it
                // equals the valueName of some BandSDKFaceResult entry, otherwise it becomes
                // "none".
                BandDeviceHomeScreenViewEvent(
                    connectStatus = BandSDKParams.getParamValue(params, BandSDKParams.CONNECT_STATUS),
                    steps = BandSDKParams.getParamValue(params, BandSDKParams.STEPS),
                    doNotDisturbMode = BandSDKParams.getParamValue(params, BandSDKParams.DND).let {
                        // Example: a DND value equal to ON's valueName logs "yes", one equal to
                        // OFF's valueName logs "no", and any other value is logged unchanged.
                        when (it) {
                            BandSDKParamsUnexpectedValue.ON.valueName -> "yes"
                            BandSDKParamsUnexpectedValue.OFF.valueName -> "no"
                            else -> it
                        }
                    },
                    alarmActive = BandSDKParams.getParamValue(params, BandSDKParams.ALARM).let {
                        // Same on/off to yes/no mapping as doNotDisturbMode, applied to the ALARM
                        // parameter.
                        when (it) {
                            BandSDKParamsUnexpectedValue.ON.valueName -> "yes"
                            BandSDKParamsUnexpectedValue.OFF.valueName -> "no"
                            else -> it
                        }
                    },
                    faceName = BandSDKParams.getParamValue(params, BandSDKParams.WATCHFACE)
                        .let { param ->
                            BandSDKFaceResult.entries.find { it.valueName == param }
                        }?.valueName
                        ?: "none",
                )
            }
            BandSDKEvents.STEPS -> {
                // All three values are read from their own keys, so the percent is logged as sent
                // and is not computed from steps and stepGoal.
                BandDeviceStepsScreenViewEvent(
                    steps = BandSDKParams.getParamValue(params, BandSDKParams.STEPS),
                    stepGoal = BandSDKParams.getParamValue(params, BandSDKParams.STEP_GOAL),
                    stepGoalPcnt = BandSDKParams.getParamValue(params, BandSDKParams.STEP_GOAL_PERCENT),
                )
            }
            BandSDKEvents.SLEEP -> {
                // As with steps, the goal percent comes from SLEEP_GOAL_PERCENT and is not derived
                // from the duration and the goal.
                BandDeviceSleepScreenViewEvent(
                    sleepDuration = BandSDKParams.getParamValue(params, BandSDKParams.SLEEP_DURATION),
                    sleepGoal = BandSDKParams.getParamValue(params, BandSDKParams.SLEEP_GOAL),
                    sleepGoalPcn = BandSDKParams.getParamValue(params, BandSDKParams.SLEEP_GOAL_PERCENT),
                )
            }
            BandSDKEvents.HEART_RATE -> {
                // STATUS is the same key that the do-not-disturb screen and the EV_CHARGING event
                // read.
                BandDeviceHeartRateScreenViewEvent(
                    status = BandSDKParams.getParamValue(params, BandSDKParams.STATUS),
                    heartRate = BandSDKParams.getParamValue(params, BandSDKParams.HEART_RATE),
                )
            }
            BandSDKEvents.MESSAGES -> BandDeviceMessagesScreenViewEvent
            BandSDKEvents.DO_NOT_DISTURB -> {
                BandDeviceDoNotDisturbScreenViewEvent(
                    status = BandSDKParams.getParamValue(params, BandSDKParams.STATUS),
                )
            }
            BandSDKEvents.MORE -> BandDeviceMoreScreenViewEvent.MORE_SCREEN
            // eventSource is taken from the EVENT_SOURCE parameter, the same key the power-off and
            // reset events read.
            BandSDKEvents.INFO -> {
                BandDeviceInfoScreenViewEvent(
                    eventSource = BandSDKParams.getParamValue(params, BandSDKParams.EVENT_SOURCE),
                )
            }
            BandSDKEvents.POWER_OFF -> {
                BandDevicePowerOffScreenViewEvent(
                    eventSource = BandSDKParams.getParamValue(params, BandSDKParams.EVENT_SOURCE),
                )
            }
            BandSDKEvents.RESET -> {
                BandDeviceResetScreenViewEvent(
                    eventSource = BandSDKParams.getParamValue(params, BandSDKParams.EVENT_SOURCE),
                )
            }
            BandSDKEvents.RETURN -> BandDeviceReturnScreenViewEvent.RETURN_SCREEN
            BandSDKEvents.INCOMING_CALL -> BandDeviceCallNotificationScreenViewEvent.CALL_NOTIFICATION_SCREEN
            // Incoming SMS logs a fixed object with no params, while INCOMING_NOTIFICATION below
            // carries the APP value.
            BandSDKEvents.INCOMING_SMS -> BandDeviceMessageNotificationScreenViewEvent
            BandSDKEvents.INCOMING_NOTIFICATION -> {
                BandDeviceNotificationScreenViewEvent(
                    app = BandSDKParams.getParamValue(params, BandSDKParams.APP),
                )
            }
            BandSDKEvents.MESSAGE_LIST -> {
                // messageNum is forced to "0" whenever MESSAGE is "0". Example: MESSAGE_NUM
                // "5" with MESSAGE "0" gives "0" and "0"; with MESSAGE "3" it gives "5" and "3".
                val messagesNum = BandSDKParams.getParamValue(params, BandSDKParams.MESSAGE_NUM)
                val message = BandSDKParams.getParamValue(params, BandSDKParams.MESSAGE)
                BandDeviceMessagesOpenedScreenViewEvent(
                    messageNum = if (message == "0") "0" else messagesNum,
                    messages = message,
                )
            }
            // RESULT is the same key read by the faces, do-not-disturb, connect-confirm and
            // alarm-confirm tap events.
            BandSDKEvents.PREVIEW_WATCH_FACES -> {
                BandDeviceFacesScreenViewEvent(
                    result = BandSDKParams.getParamValue(params, BandSDKParams.RESULT),
                )
            }
            // 2.Device Tap
            BandSDKEvents.HOME_TAP -> BandDeviceHomeTapEvent
            BandSDKEvents.DECLINE_CALL_TAP -> BandDeviceDeclineCallTapEvent.DECLINE_CALL_TAP
            BandSDKEvents.UNCHARGED -> BandDeviceUnchargedEvent.UNCHARGED
            BandSDKEvents.LONG_SIT -> BandDeviceLongSitScreenViewEvent
            BandSDKEvents.ALARM -> BandDeviceAlarmScreenViewEvent.ALARM_SCREEN
            // TRIGGER is read only by this branch.
            BandSDKEvents.POWER_ON -> {
                BandDevicePowerOnEvent(
                    trigger = BandSDKParams.getParamValue(params, BandSDKParams.TRIGGER),
                )
            }
            BandSDKEvents.FACES_TAP -> {
                BandDeviceFacesTapEvent(
                    result = BandSDKParams.getParamValue(params, BandSDKParams.RESULT),
                )
            }
            BandSDKEvents.DO_NOT_DISTURB_TAP -> {
                BandDeviceDoNotDisturbTapEvent(
                    result = BandSDKParams.getParamValue(params, BandSDKParams.RESULT),
                )
            }
            BandSDKEvents.POWER_OFF_TAP -> {
                // EVENT_SOURCE is passed to eventSource unchanged.
                val device = BandSDKParams.getParamValue(params, BandSDKParams.EVENT_SOURCE)
                // takeIf yields null when RESULT equals CONFIRM's valueName, and the elvis
                // operator below then sends "power_off". Example: RESULT equal to CONFIRM's
                // valueName logs "power_off", and any other RESULT is logged as sent.
                val result = BandSDKParams.getParamValue(params, BandSDKParams.RESULT)
                    .takeIf { it != BandSDKParamsUnexpectedValue.CONFIRM.valueName }
                BandDevicePowerOffTapEvent(
                    eventSource = device,
                    result = result ?: "power_off",
                )
            }
            // Unlike the CHARGING screen view, this event also sends the STATUS parameter as
            // status.
            BandSDKEvents.EV_CHARGING -> {
                BandDeviceChargingEvent(
                    localTime = BandSDKParams.getParamValue(params, BandSDKParams.LOCAL_TIME),
                    batteryLevel = BandSDKParams.getParamValue(params, BandSDKParams.BATTERY_LIFE),
                    status = BandSDKParams.getParamValue(params, BandSDKParams.STATUS),
                )
            }
            BandSDKEvents.PAIRING_CONFIRM -> BandDeviceConnectConfirmScreenViewEvent.CONNECT_CONFIRM_SCREEN
            // This is the same constant that PAIRING returns, so analytics cannot tell a
            // successful pairing apart from the pairing screen.
            BandSDKEvents.PAIRING_SUCCESS -> BandDeviceConnectScreenViewEvent.CONNECT_SCREEN
            BandSDKEvents.PAIRING_CONFIRM_TAP -> {
                BandDeviceConnectConfirmTapEvent(
                    result = BandSDKParams.getParamValue(params, BandSDKParams.RESULT),
                )
            }
            // The reset, power-off and info-details confirm screens each read only EVENT_SOURCE.
            BandSDKEvents.RESET_CONFIRM -> {
                BandDeviceResetConfirmScreenViewEvent(
                    eventSource = BandSDKParams.getParamValue(params, BandSDKParams.EVENT_SOURCE),
                )
            }
            BandSDKEvents.POWER_OFF_CONFIRM -> {
                BandDevicePowerOffConfirmScreenViewEvent(
                    eventSource = BandSDKParams.getParamValue(params, BandSDKParams.EVENT_SOURCE),
                )
            }
            BandSDKEvents.INFO_DETAILS -> {
                BandDeviceInfoMoreScreenViewEvent(
                    eventSource = BandSDKParams.getParamValue(params, BandSDKParams.EVENT_SOURCE),
                )
            }
            // Alarm stop and snooze log fixed constants and read no params.
            BandSDKEvents.ALARM_STOP -> BandDeviceAlarmStopScreenViewEvent.ALARM_STOP_SCREEN
            BandSDKEvents.ALARM_SNOOZE -> BandDeviceAlarmSnoozeScreenViewEvent.ALARM_SNOOZE_SCREEN
            BandSDKEvents.ALARM_CONFIRM_TAP -> {
                BandDeviceAlarmConfirmTapEvent(
                    result = BandSDKParams.getParamValue(params, BandSDKParams.RESULT),
                )
            }
            // FIND_BAND is logged as the vibrate screen, and OTA_UPGRADE below as the update
            // screen.
            BandSDKEvents.FIND_BAND -> BandDeviceVibrateScreenViewEvent.VIBRATE_SCREEN
            BandSDKEvents.OTA_UPGRADE -> BandDeviceUpdateScreenViewEvent.UPDATE_SCREEN
        }
    }
}
