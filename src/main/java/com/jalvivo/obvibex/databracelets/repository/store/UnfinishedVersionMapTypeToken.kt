/*
 * Captures Map<String, UnfinishedFirmwareVersion> so that Gson builds typed values instead of
 * generic maps.
 */
package com.jalvivo.obvibex.databracelets.repository.store

import com.google.gson.reflect.TypeToken
import firmware2.UnfinishedFirmwareVersion

internal class UnfinishedVersionMapTypeToken : TypeToken<Map<String, UnfinishedFirmwareVersion>>()
