package com.jalvivo.obvibex.domaincoursemodel.models.comments

/**
 * Where a user's comment stands on the server; a comment read back from the server or saved by it
 * is POSTED, one written and not yet saved is POSTING.
 */
enum class PostState {
    POSTED,
    POSTING,
}
