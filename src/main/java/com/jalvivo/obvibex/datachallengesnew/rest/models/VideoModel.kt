package com.jalvivo.obvibex.datachallengesnew.rest.models

import json.c_2
import json.d_2

/**
 * All three keys must be present with non-null values, or reading fails.
 */
@d_2(generateAdapter = true)
data class VideoModel(

    @c_2(name = "id")
    val id: Int,

    @c_2(name = "video_url")
    val videoUrl: String,

    @c_2(name = "preview_url")
    val previewUrl: String

)
