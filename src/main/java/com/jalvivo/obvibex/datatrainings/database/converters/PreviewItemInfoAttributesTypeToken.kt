/*
 * Captures List<String> for Gson, whose generic element type is otherwise erased.
 */
package com.jalvivo.obvibex.datatrainings.database.converters

import com.google.gson.reflect.TypeToken

internal class PreviewItemInfoAttributesTypeToken :
    TypeToken<List<String>>()
