/*
 * Lists the two answers, withdraw or not now, for health data.
 */
package com.jalvivo.obvibex.reduxcore.personaldata

public enum class HealthDataResult {
    WITHDRAW, NOT_NOW,
}
