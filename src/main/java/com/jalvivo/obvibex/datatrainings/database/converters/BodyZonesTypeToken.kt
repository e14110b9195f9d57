/*
 * Captures the generic type List<Int> for Gson, keeping the element type despite erasure.
 */
package com.jalvivo.obvibex.datatrainings.database.converters

import com.google.gson.reflect.TypeToken

internal class BodyZonesTypeToken : TypeToken<List<Int>>()
