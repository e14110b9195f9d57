/*
 * Functional interface that maps a diet type to an integer code.
 */
package diets

import com.jalvivo.obvibex.domaindiets.model.DietType

fun interface DietCodeMapper {
    fun toDietCode(dietType: DietType): Int
}
