/*
 * Holds an audio title and link, either of which may be null.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class AudioEntity(
    val title: String?,
    val link: String?
)
