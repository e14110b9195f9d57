/*
 * Provides the composable bodies of two lambdas through one Function3, with variant choosing the
 * branch. The fields first and second hold captured values that are cast again on every call, so
 * their types must match the variant. Branch 0 draws the text at full width with 24 dp padding,
 * then a divider, then a labeled row whose click action is remembered per context and text. Any
 * other variant draws HealthDataScreen, using the receiver as its padding and a header action that
 * is remembered once. Each branch skips to the end of its group when the changed bits and the
 * composer allow it.
 */
package onboarding.debugpanel

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.draw.StringResources
import app.theme.LocaleTheme
import app.theme.typography.AppTypography
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import app.ui.expandable.ExpandableText
import redux.UiEffect
import bracelets.debug.healthmetrics.HealthDataScreen
import bracelets.debug.healthmetrics.HealthDataViewState
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Composable content for two call sites, picked by [variant]: 0 shows a text with a
 * copy-to-clipboard row, any other value shows the HRV health data screen.
 */
class DebugPanelContentLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the non-zero branch reads receiver, as PaddingValues; branch 0 ignores it.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                // These casts throw ClassCastException if first or second does not hold the type
                // that variant 0 expects.
                val text = first as String
                val context = second as Context
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body is skipped only when bit 4 of changed is set, bit 0 is clear and the
                // composer is skipping. For example, changed = 16 may skip, while 17 masks to 17
                // and always runs.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val style = (composer.consume(LocaleTheme.typographyLocal) as AppTypography).body
                    ExpandableText.Text(
                        null,
                        Modifier.fillMaxWidth(1.0f).padding(24.dp),
                        style,
                        text,
                        0,
                        null,
                        null,
                        null,
                        null,
                        d5.r_2.c,
                        composer,
                        48,
                        2025,
                    )
                    DividerPreview.Divider(composer, 0)
                    val label = StringResources.stringResource(
                        R.string.onboarding_debug_copy_to_clipboard,
                        arrayOf<Any>(),
                        composer,
                    )
                    // The non-short-circuit `or` runs both comparisons on every pass, so each one
                    // reads its own remembered slot in the same order each time.
                    val inputsChanged = composer.changedInstance(context) or composer.changed(text)
                    var onClick = composer.rememberedValue()
                    // A new copy action is built only when context or text differs, or the read
                    // value is Composer.Empty. Otherwise the earlier instance is passed to the
                    // row.
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = CopyToClipboardAction(0, context, text)
                        composer.updateRememberedValue(onClick)
                    }
                    TableRowLabeled.Row(
                        label,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        false,
                        false,
                        onClick as Function0<Unit>,
                        null,
                        composer,
                        0,
                        0,
                        24574,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Passing a receiver that is not PaddingValues, or values of other types, makes
                // these casts throw.
                val viewState = first as HealthDataViewState
                val effect = second as UiEffect
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // The padding is compared only when the caller left its bits (0x6) at zero: 4
                // means a different value and 2 means the same one.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // For a skip, the masked bits must equal 18: padding the same (2), bit 4 set and
                // bit 0 clear. For example, changed = 16 with equal padding becomes 18 and may
                // skip.
                if ((changed and 0x13) != 18 || !composer.skipping) {
                    val title = StringResources.stringResource(R.string.band_hrv_panel_advice, arrayOf<Any>(), composer)
                    val modifier = Modifier.padding(paddingValues)
                    var headerActions = composer.rememberedValue()
                    // There are no inputs to compare, so the header actions are created only when
                    // the read value is Composer.Empty.
                    if (headerActions === Composer.Empty) {
                        headerActions = io.intercom.android.sdk.m5.navigation.e_2(2)
                        composer.updateRememberedValue(headerActions)
                    }
                    HealthDataScreen.Content(
                        viewState,
                        headerActions as Function1<Any?, Unit>,
                        modifier,
                        title,
                        "ms",
                        effect,
                        composer,
                        24624,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both branches return Unit, so the Any? result carries no information.
        return Unit
    }
}
