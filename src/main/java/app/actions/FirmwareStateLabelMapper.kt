/*
 * Holds three unrelated mappings chosen by `branch`: a firmware state to its content key, a string
 * passed to `ArticleRowComponentKt.a`, and any other branch to a scale-and-fade transition.
 */
package app.actions

import androidx.compose.animation.togetherWith
import androidx.compose.animation.scaleIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import androidx.compose.animation.scaleOut

class FirmwareStateLabelMapper(val branch: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (branch) {
            0 -> {
                // Content key of the firmware update state
                val updateState = arg as UpdateState
                // This `when` is an expression with no else branch, so it compiles only while
                // these four cases cover every UpdateState type.
                val label =
                    when (updateState) {
                        is UpdateState.Loading -> "Loading"
                        is UpdateState.UpToDate -> "UpToDate"
                        is UpdateState.Available -> "Available"
                        is UpdateState.UpdateInProgress -> "UpdateInProgress"
                    }
                label
            }
            1 -> ArticleRowComponentKt.a(arg as String)
            else -> {
                // Scale and fade transition
                scaleIn(tween(200, 90), 1.05F) + fadeIn(tween(0, 90)) togetherWith scaleOut(tween(200, 90), 1.05F) + fadeOut(tween(0, 90))
            }
        }
    }
}
