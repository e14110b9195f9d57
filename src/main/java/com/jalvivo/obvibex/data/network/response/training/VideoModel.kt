package com.jalvivo.obvibex.data.network.response.training

import com.google.gson.annotations.SerializedName

/**
 * Written from its caller alone (`ExerciseModel.video`) and the files beside it: the exercise's
 * video as the API sends it, with the fields of the stored `VideoEntity` it is kept as (as
 * `AudioModel` mirrors `AudioEntity`); keys are the field names in the API's snake case.
 */
data class VideoModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("file_list")
    val fileList: List<VideoFileModel>
)

/**
 * One encoded file of a [VideoModel], with the fields of the stored `VideoFileEntity`.
 */
data class VideoFileModel(
    @SerializedName("quality")
    val quality: String,
    @SerializedName("fps")
    val fps: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("link")
    val link: String
)
