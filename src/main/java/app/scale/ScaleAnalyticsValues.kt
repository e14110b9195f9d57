package app.scale

import app.scale.analytics.toActivationSourceName
import app.scale.analytics.toAddWeightTapSourceName
import app.scale.analytics.toPermissionResultName
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource

/** The analytics value of a scale activation source (ScaleAnalyticsNames' name). */
fun activationSourceValue(source: ScaleActivationSource): String = source.toActivationSourceName()

/** The analytics value of where "add weight" was tapped (ScaleAnalyticsNames' name). */
fun addWeightSourceValue(source: AddWeightTapSource): String = source.toAddWeightTapSourceName()

/** The analytics value of a permission request's result (ScaleAnalyticsNames' name). */
fun permissionResultValue(result: PermissionRequestResult): String = result.toPermissionResultName()
