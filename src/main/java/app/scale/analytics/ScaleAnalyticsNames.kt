/*
 * Extension functions that turn scale-related enum values and booleans into the fixed lowercase
 * strings the scale tracker sends as event parameters. Each when is used as an expression covering
 * every case, so adding a case to one of these enums stops compilation until it gets a name here.
 */
package app.scale.analytics

import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScalePermission

/**
 * Two pairs of sources share one label, so the sent value cannot tell STATISTICS from
 * STATISTICS_PROGRESS, or SCALE_DETAILS from WEIGHT_DATA.
 */
fun AddWeightTapSource.toAddWeightTapSourceName(): String = when (this) {
    AddWeightTapSource.STATISTICS,
    AddWeightTapSource.STATISTICS_PROGRESS,
    -> "statistics_progress"

    AddWeightTapSource.SCALE_DETAILS,
    AddWeightTapSource.WEIGHT_DATA,
    -> "scale_weight_data"

    AddWeightTapSource.PROFILE -> "my_profile_screen"
}

fun ScaleChatsConsentSource.toChatsConsentSourceName(): String = when (this) {
    ScaleChatsConsentSource.STREAM_CHAT -> "streamchat"
    ScaleChatsConsentSource.MANAGE -> "personal_data"
    ScaleChatsConsentSource.INTERCOM -> "intercom"
}

fun PermissionRequestResult.toPermissionResultName(): String {
    return when (this) {
        PermissionRequestResult.POSITIVE -> "allow"
        PermissionRequestResult.NEGATIVE -> "deny"
    }
}

fun ScaleActivationSource.toActivationSourceName(): String = when (this) {
    ScaleActivationSource.MORE -> "more"
    ScaleActivationSource.QR -> "qr"
    ScaleActivationSource.WEB_PREVIEW -> "web_preview"
}

fun ScalePermission.toScalePermissionName(): String = when (this) {
    ScalePermission.LOCATION -> "location"
    ScalePermission.BLUETOOTH -> "bluetooth"
}

/**
 * Used for the consent switches: true gives "on" and false gives "off".
 */
fun Boolean.toOnOffName(): String = if (this) "on" else "off"
