package com.jalvivo.obvibex.datamealplanapi.type

import com.apollographql.apollo.api.EnumType

/**
 * Values for MediaType.
 */
public enum class MediaType(public val rawValue: String) {
    Image("Image"),
    ImagePreview("ImagePreview"),
    Video("Video"),
    /**
     * Fallback for raw values that match none of the known cases.
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * UNKNOWN__ is left out of values; it only absorbs raw values not listed here.
         */
        public val type: EnumType = EnumType(
          name = "MediaType",
          values = listOf("Image", "ImagePreview", "Video")
        )

        /**
         * The case whose rawValue is [rawValue], or UNKNOWN__ when none matches.
         */
        public fun safeValueOf(rawValue: String): MediaType =
          entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
