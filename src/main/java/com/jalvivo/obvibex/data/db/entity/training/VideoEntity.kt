/*
 * Describes a video by title, link and dimensions, plus its list of files.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class VideoEntity(
    val title: String,
    val link: String,
    val width: Int,
    val height: Int,
    val fileList: List<VideoFileEntity>
)
