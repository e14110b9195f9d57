/*
 * Resolves stored ids to Gender, MainGoal and PreferredActivityType entries by scanning their
 * entries; first throws NoSuchElementException when no entry's id matches.
 */
package app.model.factory

import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal

internal object EnumLookup {

    fun genderFromId(id: String) = Gender.entries.first { it.id == id }

    fun mainGoalFromId(id: Int) = MainGoal.entries.first { it.id == id }

    fun activityTypeFromId(id: Int) = PreferredActivityType.entries.first { it.id == id }
}
