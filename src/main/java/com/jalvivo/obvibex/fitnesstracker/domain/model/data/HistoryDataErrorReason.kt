package com.jalvivo.obvibex.fitnesstracker.domain.model.data

/** Why the tracker answered a history read with a one-byte error code instead of data. */
enum class HistoryDataErrorReason {
    BUSY,
    MTU_CHANGED,
    NO_DATA,
    COMMAND_QUEUE_FULL,
    PACKET_ID_OUT_OF_RANGE,
    NOT_INITIALIZED,
    UNKNOWN_NWM_ERROR,
    UNKNOWN,
}
