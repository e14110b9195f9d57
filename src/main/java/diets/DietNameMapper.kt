/*
 * Interface that turns a diet type into a name string.
 */
package diets

import com.jalvivo.obvibex.domaindiets.model.DietType

interface DietNameMapper {
    fun toDietName(dietType: DietType): String
}
