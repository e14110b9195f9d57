/*
 * Bundles a title, an image URL, a cancel action flow and a benefit list.
 */
package app.tortatia.details

import actions.ActionFlow

data class GroupChallengeWhatYouGetProps(
    val title: String,
    val imgUrl: String,
    val cancelClicked: ActionFlow<suspend () -> Unit>,
    val benefits: List<BenefitProps>,
)
