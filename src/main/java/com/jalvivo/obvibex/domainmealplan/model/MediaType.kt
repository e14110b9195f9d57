package com.jalvivo.obvibex.domainmealplan.model

/**
 * Meal-plan media kinds: video, image and image preview, plus an UNKNOWN constant.
 */
enum class MediaType {
    VIDEO, IMAGE, IMAGE_PREVIEW, UNKNOWN
}
