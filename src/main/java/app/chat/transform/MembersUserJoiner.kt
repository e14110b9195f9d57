/*
 * Kind 0 joins the values of a member map with a user map through resolveMembers; any other kind
 * returns whichever of two burnt-calories entries has the larger value.
 */
package app.chat.transform

import chatutil.resolveMembers
import app.health.model.BurntCaloriesHistoryEntry
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

class MembersUserJoiner(val kind: Int) : (Any?, Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val membersMap = p1 as Map<String, Member>
            val usersMap = p2 as Map<String, User>
            membersMap.values.resolveMembers(usersMap)
        }
        else -> {
            val firstValue = p1 as BurntCaloriesHistoryEntry
            val secondValue = p2 as BurntCaloriesHistoryEntry
            // Ties go to the first argument: values 5 and 5 return firstValue, and values 3 and 7
            // return secondValue.
            if (firstValue.value < secondValue.value) secondValue else firstValue
        }
    }
}
