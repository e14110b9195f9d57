/*
 * Lists four background trigger types, ALARM through OTHER; the trailing comma is legal Kotlin.
 */
package com.jalvivo.obvibex.reduxcore.lifecycle

public enum class BackgroundTriggerType {
    ALARM,
    WORKER,
    EXTERNAL_EVENT,
    OTHER,
}
