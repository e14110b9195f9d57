package chat.helpers

import app.sorting.ComparatorUtils
import io.getstream.chat.android.models.User

/**
 * Orders users by name alone; null names go to the shared nullable-string comparison.
 */
class UserNameComparator : Comparator<User> {
    override fun compare(first: User, second: User): Int {
        return ComparatorUtils.compareNullableStrings(first.name, second.name)
    }
}
