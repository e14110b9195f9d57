/*
 * Holds one video file's quality, fps, size, width, height and link as values.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class VideoFileEntity(
    val quality: String,
    val fps: Int,
    val size: Int,
    val width: Int,
    val height: Int,
    val link: String
)
