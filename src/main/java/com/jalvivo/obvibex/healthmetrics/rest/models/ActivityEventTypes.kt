/*
 * Two activity event kinds, each paired with its lowercase wire string.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

enum class ActivityEventTypes(val type: String) {
    ACTIVITY_CREATED("activity_created"),
    ACTIVITY_DELETED("activity_deleted")
}
