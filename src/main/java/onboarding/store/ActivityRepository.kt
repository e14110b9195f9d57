/*
 * Declares a store contract: resolve activities, convert input, clear.
 */
package onboarding.store

import conversion.ConversionInput
import java.io.Serializable

interface ActivityRepository {
    suspend fun resolve(activities: Map<Int, Int>): Any?
    fun convert(input: ConversionInput): Serializable?
    fun clear()
}
