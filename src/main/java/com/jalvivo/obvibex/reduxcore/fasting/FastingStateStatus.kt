/*
 * Lists five fasting state statuses as plain constants, with INITIAL first at ordinal zero.
 */
package com.jalvivo.obvibex.reduxcore.fasting

public enum class FastingStateStatus {
    INITIAL, FASTING_DATA_LOADED, ASKING_FOR_DATE, ASKING_FOR_TIME, FASTING_TIME_CHANGED
}
