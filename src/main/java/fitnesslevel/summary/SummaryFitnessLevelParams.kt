/*
 * Carries a gender and a list of options, each with a title, description and integer icon.
 */
package fitnesslevel.summary

import com.jalvivo.obvibex.usercommon.models.Gender

data class SummaryFitnessLevelParams(
    val options: List<Option>, val gender: Gender
) {
    data class Option(val title: String, val description: String, val icon: Int)
}
