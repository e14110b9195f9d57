package io.getstream.chat.android.models

/**
 * Represents the [Image] the user has uploaded.
 *
 * @property file The link to the file on remote.
 * @property thumbUrl The link to the thumbnail, if any.
 */
public data class UploadedImage(
    val file: String,
    val thumbUrl: String? = null,
)
