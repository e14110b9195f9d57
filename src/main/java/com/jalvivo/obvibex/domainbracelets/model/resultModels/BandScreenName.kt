/*
 * Lists the bracelet's screens, each with a string name. The names cover status screens, activity
 * pages, incoming alerts and watch faces.
 */
package com.jalvivo.obvibex.domainbracelets.model.resultModels

/**
 * Each screenName is the entry name in lowercase snake_case. Code that matches by string depends
 * on this exact spelling.
 */
enum class BandScreenName(val screenName: String) {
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
    /**
     * Watch faces are numbered 1 to 4 only inside their names; no separate index field exists.
     */
    WATCHFACE_1("watchface_1"),
    WATCHFACE_2("watchface_2"),
    WATCHFACE_3("watchface_3"),
    WATCHFACE_4("watchface_4"),
    PREVIEW_WATCH_FACES("preview_watch_faces");

    companion object {
    }
}
