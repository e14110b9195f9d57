package com.jalvivo.obvibex.domaincoursemodel.models.comments

/**
 * Where the lesson comments were opened from: adding a comment or showing them all.
 */
enum class CommentsCallSource {
    ADD_COMMENT,
    SHOW_ALL
}
