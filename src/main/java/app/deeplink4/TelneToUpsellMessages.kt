/*
 * Picks the production or staging upsell resource by isProd and formats featureName, then
 * valueName, into it.
 */
package app.deeplink4

import android.content.Context

import com.jalvivo.workoutme.R

/**
 * Builds platform-localized premium-pack upsell message texts.
 */
class TelneToUpsellMessages(private val context: Context) {

    fun buildUpsellText(featureName: String?, valueName: String?, isProd: Boolean): String {
        // Only featureName is defaulted to empty text; valueName is formatted as given, null
        // included.
        val featureStr = featureName.orEmpty()
        return if (isProd) {
            context.resources.getString(R.string.premium_pack_upsell_prod, featureStr, valueName)
        } else {
            context.resources.getString(R.string.premium_pack_upsell_stage, featureStr, valueName)
        }
    }
}
