/*
 * Sealed base for attribute variants, each carrying a JSON "kind" string.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json

sealed class AttributeModel(@Json(name = "kind") val kind: String)
