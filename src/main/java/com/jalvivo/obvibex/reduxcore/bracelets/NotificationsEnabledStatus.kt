/*
 * Three notification toggle states, with PROGRESS declared between ENABLE and DISABLE.
 */
package com.jalvivo.obvibex.reduxcore.bracelets

enum class NotificationsEnabledStatus {
    ENABLE, PROGRESS, DISABLE
}
