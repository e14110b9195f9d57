package com.jalvivo.obvibex.datatrainings.database.converters

import com.google.gson.Gson

/** Reads back a body zone list stored as the JSON array Gson writes for it. */
class BodyZonesConverter {
    fun toBodyZones(value: String): List<Int> = Gson().fromJson(value, BodyZonesTypeToken().type)
}
