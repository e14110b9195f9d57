/*
 * Functional interface that supplies the diet types as a mutable ArrayList.
 */
package diets

import com.jalvivo.obvibex.domaindiets.model.DietType
import java.util.ArrayList

fun interface DietListProvider {
    fun getDietTypes(): ArrayList<DietType>
}
