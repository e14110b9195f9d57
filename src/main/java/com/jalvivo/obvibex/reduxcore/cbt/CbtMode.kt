/*
 * Names the two CBT modes, DEFAULT first with ordinal zero, then NUTRITION_DURING_WAR.
 */
package com.jalvivo.obvibex.reduxcore.cbt

public enum class CbtMode {
    DEFAULT,

    NUTRITION_DURING_WAR
}
