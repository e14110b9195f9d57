package app.sleep.goal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import channels.ChannelListScope
import com.jalvivo.workoutme.R
import app.compose.draw.StringResources
import app.theme.LocaleTheme
import typography.AppTypography

/** Kind 0 shows the short minutes label, any other kind is an empty channel list slot. */
class ComposeLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = scope as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1 and 2 of changed are both clear, they are filled from
                // composer.changed(modifier): 4 if it returns true, 2 if it returns false.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                // (changed and 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is
                // clear. In that case composer.skipToGroupEnd() runs instead of the label.
                if (composer.B(changed and 1, (changed and 0x13) != 18)) {
                    // (changed shl 3) and 0x70 moves bits 1 to 3 up to bits 4 to 6. For example,
                    // changed 4 becomes 32.
                    Text(
                        StringResources.stringResource(R.string.minutes_super_short, arrayOf<Any>(), composer),
                        modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocaleTheme.typographyLocal) as AppTypography).labelStyle,
                        composer, (changed shl 3) and 0x70, 0, 131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                scope as ChannelListScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
                // This slot emits nothing in either case.
                if (!composer.B(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
