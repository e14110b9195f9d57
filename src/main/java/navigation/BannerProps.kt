/*
 * Holds the text, optional discount and the viewed and clicked action flows for one promo banner.
 * Equality stays the generated check over these five properties, while the hash and string forms
 * are written out by hand.
 */
package navigation

import com.jalvivo.workoutme.R
import actions.ActionFlow

data class BannerProps(
    val productTitle: String,
    val discount: String?,
    val actionText: String,
    val viewed: ActionFlow<suspend () -> Unit>,
    val clicked: ActionFlow<suspend () -> Unit>,
) {
    // The banner image resource takes part in the hash although it is fixed.
    override fun hashCode(): Int {
        // Every instance adds the same constant here, so equal props still hash equally.
        var result = R.drawable.img_pilates_kit.hashCode()
        result = 31 * result + productTitle.hashCode()
        // A null discount adds 0.
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + actionText.hashCode()
        result = 31 * result + viewed.hashCode()
        result = 31 * result + clicked.hashCode()
        return result
    }

    override fun toString(): String =
        "NorteTixIxvoTroBannerProps(imageRes=2131231903, productTitle=" + productTitle +
            ", discount=" + discount + ", actionText=" + actionText + ", viewed=" + viewed +
            ", clicked=" + clicked + ")"
}
