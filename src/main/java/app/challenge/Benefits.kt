/*
 * Benefits block holding a title, a cover image URL and a list of BenefitOption entries.
 */
package app.challenge

public data class Benefits(
    val title: String,
    val coverImageUrl: String,
    val options: List<BenefitOption>,
)
