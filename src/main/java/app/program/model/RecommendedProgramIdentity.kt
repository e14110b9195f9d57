/*
 * Groups user traits, tags and A/B pairs that select a recommended program.
 */
package app.program.model

data class RecommendedProgramIdentity(
    val webTag: String,
    val fitnessLevel: String,
    val gender: String,
    val age: String,
    val upsellTags: List<String>,
    val place: String?,
    val abTestList: List<Pair<String, String>>,
)
