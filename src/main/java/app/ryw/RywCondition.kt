/*
 * A condition, identified by a string id, that picks RywData out of a two-level map and judges
 * whether it is met.
 */
package app.ryw

import app.iam.fetch.RywData

interface RywCondition {

    val id: String

    fun getRywData(
        dataMap: Map<String, Map<RywKey, RywData?>>
    ): RywData?

    fun isMet(
        dataMap: Map<String, Map<RywKey, RywData?>>
    ): Boolean
}
