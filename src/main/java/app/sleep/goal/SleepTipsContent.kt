/*
 * Content lambda for an AnimatedVisibility block. It shows the sleep tips at full width when tips
 * is non-null and draws nothing when it is null.
 */
package app.sleep.goal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepTips
import java.util.Locale
import layout.SizeModifiers

class SleepTipsContent(
    @JvmField val tips: SleepTips?,
    @JvmField val locale: Locale,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as AnimatedVisibilityScope
        val composer = composerArg as Composer
        val sleepTips = tips
        // The null and non-null paths open replace groups with different keys and share one
        // endReplaceGroup, so each path keeps its own group.
        if (sleepTips == null) {
            composer.startReplaceGroup(318730986)
        } else {
            composer.startReplaceGroup(318730987)
            val modifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
            SleepTipsView.TipsContent(sleepTips, locale, modifier, composer, 384)
        }
        composer.endReplaceGroup()
        return Unit
    }
}
