/*
 * Separates the two deep-link modes, APP_START and APP_FROM_EXTERNAL, in that ordinal order.
 */
package com.jalvivo.obvibex.reduxcore.deeplinks

public enum class DeepLinkMode {
    APP_START,
    APP_FROM_EXTERNAL
}
