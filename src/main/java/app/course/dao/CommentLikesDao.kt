/*
 * Declares how comment likes are added and removed per lesson.
 */
package app.course.dao

import lesson.data.CommentLikeEntity

interface CommentLikesDao {
    suspend fun insertLike(like: CommentLikeEntity)

    suspend fun deleteLessonLikes(lessonId: String)
}
