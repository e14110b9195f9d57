/*
 * Names the parameters attached to band events, and reads one parameter's value out of a list of
 * analytic params by its name string.
 */
package com.jalvivo.obvibex.domainbracelets.model.resultModels

import analytics.AnalyticParam

enum class BandSDKParams(val paramName: String) {
    RESULT("result"),
    CONNECT_STATUS("connect_status"),
    EVENT_SOURCE("event_source"),
    TYPE("type"),
    MESSAGE("messages"),
    MESSAGE_NUM("message_num"),
    APP("app"),
    HEART_RATE("heart_rate"),
    SLEEP_DURATION("sleep_duration"),
    LOCAL_TIME("local_time"),
    /**
     * The string sent is "battery_level", not a battery_life form.
     */
    BATTERY_LIFE("battery_level"),
    STATUS("status"),
    STEPS("steps"),
    TRIGGER("trigger"),
    DND("dnd"),
    ALARM("alarm"),
    WATCHFACE("watchface"),
    STEP_GOAL("step_goal"),
    STEP_GOAL_PERCENT("step_goal_percent"),
    SLEEP_GOAL("sleep_goal"),
    SLEEP_GOAL_PERCENT("sleep_goal_percent");

    companion object {
        fun getParamValue(params: List<AnalyticParam>, param: BandSDKParams): String {
            // Returns the value of the first param whose name equals this entry's paramName, so
            // later duplicates are ignored. A missing param yields "none".
            return params.firstOrNull { it.name == param.paramName }?.value ?: "none"
        }
    }
}
