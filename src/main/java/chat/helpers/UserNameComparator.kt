/*
 * Orders users by name with compareValues, which puts a null name before any non-null one.
 */
package chat.helpers

import kotlin.comparisons.compareValues
import io.getstream.chat.android.models.User

class UserNameComparator : Comparator<User> {
    override fun compare(first: User, second: User): Int {
        return compareValues(first.name, second.name)
    }
}
