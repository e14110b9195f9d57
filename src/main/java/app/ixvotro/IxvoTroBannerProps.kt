/*
 * Holds the banner composable's inputs: image, text and two action flows. The viewed flow is run
 * on entering composition, and the clicked flow is run on each click with a Float.
 */
package app.ixvotro

import actions.ActionFlow

data class IxvoTroBannerProps(
    val imageRes: Int,
    val bannerTitle: String,
    val productTitle: String,
    val discount: String?,
    val actionText: String,
    val viewed: ActionFlow<suspend () -> Unit>,
    val clicked: ActionFlow<suspend (Float) -> Unit>
) {
    /**
     * A named-argument call using title, onBannerViewedAction and onBannerClickAction lands here.
     * It maps them to bannerTitle, viewed and clicked.
     */
    companion object {
        /** The form IxvoTroProvider's twelve banners build it in (title, viewed and click actions by those names). */
        operator fun invoke(
            imageRes: Int,
            title: String,
            productTitle: String,
            discount: String?,
            actionText: String,
            onBannerViewedAction: ActionFlow<suspend () -> Unit>,
            onBannerClickAction: ActionFlow<suspend (Float) -> Unit>,
        ): IxvoTroBannerProps = IxvoTroBannerProps(
            imageRes = imageRes,
            bannerTitle = title,
            productTitle = productTitle,
            discount = discount,
            actionText = actionText,
            viewed = onBannerViewedAction,
            clicked = onBannerClickAction,
        )
    }
}
