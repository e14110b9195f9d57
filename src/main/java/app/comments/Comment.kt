/*
 * Models the two kinds of comment, both identified by a shared id. ManagerComment is a plain class
 * with hand-written equality, hashing and toString over its five fields. UserComment is a data
 * class that also holds the lesson, a timestamp and a posting state.
 */
package app.comments

import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState
import java.time.OffsetDateTime

sealed interface Comment {
	val id: String

	class ManagerComment(val likesCount: Int,
	                     override val id: String,
	                     val text: String,
	                     val userName: String,
	                     val isLiked: Boolean) : Comment {

		/**
		 * Two instances are equal only when all five constructor fields match. These are the same
		 * fields hashCode combines, so equal comments always hash alike.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ManagerComment) return false

			if (id != other.id) return false
			if (likesCount != other.likesCount) return false
			if (text != other.text) return false
			if (userName != other.userName) return false
			if (isLiked != other.isLiked) return false

			return true
		}

		override fun hashCode(): Int {
			var result = id.hashCode()
			result = 31 * result + likesCount
			result = 31 * result + text.hashCode()
			result = 31 * result + userName.hashCode()
			result = 31 * result + isLiked.hashCode()
			return result
		}

		override fun toString(): String = "ManagerComment(id=$id, likesCount=$likesCount, text=$text, userName=$userName, isLiked=$isLiked)"


	}

	/**
	 * Generated equals compares dateTime with OffsetDateTime.equals, so the same instant written
	 * with different offsets counts as different.
	 */
	data class UserComment(override val id: String,
	                       val lessonId: String,
	                       val likesCount: Int,
	                       val text: String,
	                       val dateTime: OffsetDateTime,
	                       val isLiked: Boolean,
	                       val postState: PostState) : Comment {

	}
}
