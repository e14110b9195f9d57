/*
 * Orders user comments newest first by comparing their dateTime values in reverse.
 */
package app.course.mapper

import app.comments.Comment

class DescendingOrderComparator : Comparator<Comment.UserComment> {
    override fun compare(first: Comment.UserComment, second: Comment.UserComment): Int {
        return compareValues(second.dateTime, first.dateTime)
    }
}
