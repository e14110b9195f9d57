/*
 * Names each band event or screen by the event-name string it carries. Several strings differ from
 * their constant names, so look entries up by string value rather than by constant.
 */
package com.jalvivo.obvibex.domainbracelets.model.resultModels

enum class BandSDKEvents(val eventName: String) {
    SPLASH("splash"),
    QR("qr"),
    PAIRING("pairing"),
    LOW_BATTERY("low_battery"),
    CHARGING("charging"),
    STEP_ACHIEVED("step_achieved"),
    HOME("home"),
    STEPS("steps"),
    SLEEP("sleep"),
    HEART_RATE("heart_rate"),
    MESSAGES("messages"),
    DO_NOT_DISTURB("do_not_disturb"),
    MORE("more"),
    INFO("info"),
    POWER_OFF("power_off"),
    RESET("reset"),
    RETURN("return"),
    INCOMING_CALL("incoming_call"),
    INCOMING_SMS("incoming_sms"),
    INCOMING_NOTIFICATION("incoming_notification"),
    MESSAGE_LIST("message_list"),
    PREVIEW_WATCH_FACES("preview_watch_faces"),
    HOME_TAP("home_tap"),
    DECLINE_CALL_TAP("decline_call_tap"),
    UNCHARGED("ev_uncharged"),
    LONG_SIT("long_sit"),
    ALARM("alarm"),
    POWER_ON("ev_power_on"),
    /**
     * FACES_TAP carries "watchface_confirm", not a tap-style name, so lookups by string must use
     * this value.
     */
    FACES_TAP("watchface_confirm"),
    DO_NOT_DISTURB_TAP("dnd_tap"),
    POWER_OFF_TAP("power_off_tap"),
    /**
     * EV_CHARGING ("ev_charging") and CHARGING ("charging") are separate entries with distinct
     * strings.
     */
    EV_CHARGING("ev_charging"),
    PAIRING_CONFIRM("pairing_confirm"),
    PAIRING_SUCCESS("pairing_success"),
    PAIRING_CONFIRM_TAP("pairing_confirm_tap"),
    RESET_CONFIRM("reset_confirm"),
    POWER_OFF_CONFIRM("power_off_confirm"),
    INFO_DETAILS("info_details"),
    ALARM_STOP("alarm_stop"),
    ALARM_SNOOZE("alarm_snooze"),
    ALARM_CONFIRM_TAP("alarm_confirm_tap"),
    FIND_BAND("find_band"),
    OTA_UPGRADE("ota_upgrade");

    /**
     * The empty companion gives BandSDKEvents.Companion as a receiver, so extension functions can
     * be attached to it.
     */
    companion object
}
