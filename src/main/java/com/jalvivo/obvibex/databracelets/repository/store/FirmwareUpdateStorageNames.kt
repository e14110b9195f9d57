package com.jalvivo.obvibex.databracelets.repository.store

/**
 * Written from their callers alone: the DataStore file names (`context.dataStoreFile(...)`) of the
 * two firmware update stores beside them. Values read from the names (no file gives them).
 */
internal const val InterruptedFirmwareUpdateStageStorage = "interrupted_firmware_update_stage"

internal const val UnfinishedCurrentFirmwareUpdateVersionStorage = "unfinished_current_firmware_update_version"
