/*
 * Lays out the Health Connect sync screen as one vertically scrolling column inside the scaffold
 * padding it receives. The column holds a title, a description, an illustration, a privacy policy
 * link and an open button, separated by fixed spacers. The column node is created or reused
 * directly on the composer and given its measure policy, locals, key hash and modifier. It is then
 * filled with children until endNode closes it. The privacy and open click handlers are remembered
 * and rebuilt only when scope or state changes instance.
 */
package feature.healthconnect.sync

import alignment.LayoutAlignment
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.PaddingValues
import app.ui.modifier.Spacers
import app.ui.components3.PainterResources
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.StringResources
import app.theme.LocaleTheme
import app.lazylayout.Images
import app.render.ScrollModifiers
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.Dp
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.Arrangement
import snapshot.NodeUpdater
import androidx.compose.runtime.Updater
import textstyle.TextAlignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.invalidApplier

internal class SyncScreenBody(
    private val scope: CoroutineScope,
    private val state: SyncHealthConnectViewState,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts from the caller's flags. When the bits in 6 are unset, the padding is
        // compared here: 4 is added if it changed and 2 if it did not.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // The body is skipped only when dirty masked with 0x13 equals 18 and the composer is
        // skipping. For example, with the padding unchanged dirty gains 2, and if 0x10 is already
        // set in changed, the mask gives 0x12 = 18.
        if ((dirty and 0x13) != 18 || !composer.skipping) {
            val scrollState = ScrollModifiers.rememberScrollState(0, composer, 1)
            val base = Modifier
            // Scroll is applied before the scaffold padding, so the padding lies inside the
            // scrollable area and scrolls together with the content.
            val scrolled =
                base.verticalScroll(scrollState).padding(
                    padding,
                )
            val horizontalPadding = 20f
            val padded = scrolled.padding(horizontal = Dp(horizontalPadding))
            val bottomPadding = 32f
            // The top padding reuses the 20 dp horizontal value. The result is 20 dp on the left,
            // right and top, and 32 dp at the bottom.
            val columnModifier = padded.padding(top = Dp(horizontalPadding), bottom = Dp(bottomPadding))
            val measurePolicy =
                androidx.compose.foundation.layout.columnMeasurePolicy(
                    Arrangement.Top,
                    LayoutAlignment.Defaults.horizontal,
                    composer,
                    48,
                )
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            // Column node is emitted directly on the composer
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set applies a property when the node is new or the value differs from the
            // last composition, so these calls can run on every pass.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.runUpdate(composer, ComposeUiNode.k)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            val title =
                StringResources.stringResource(
                    R.string.hc_sync_title,
                    arrayOf(),
                    composer,
                )
            val typographyLocal = LocaleTheme.typography
            // Typography and colours are read through composition locals, so a change of theme
            // recomposes both texts with the new styles.
            val titleStyle = composer.consume(typographyLocal).titleStyle
            val colorsLocal = LocaleTheme.colors
            Text(
                title,
                null,
                composer.consume(colorsLocal).textPrimary(),
                0L,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                130042,
            )
            // The spacer heights are 16 dp after the title, 32 dp after the description
            // (bottomPadding reused), 12 dp after the image and 61 dp before the button.
            Spacers.spacer(composer, base.height(Dp(16f)))
            val description =
                StringResources.stringResource(
                    R.string.hc_sync_description,
                    arrayOf(),
                    composer,
                )
            val descriptionStyle = composer.consume(typographyLocal).descriptionStyle
            Text(
                description,
                null,
                composer.consume(colorsLocal).textSecondary(),
                0L,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                descriptionStyle,
                composer,
                0,
                0,
                130042,
            )
            Spacers.spacer(composer, base.height(Dp(bottomPadding)))
            // The image fills the column width and is scaled to that width, keeping its aspect
            // ratio. Its content description is a fixed string, not a string resource.
            Images.image(
                PainterResources.painterResource(R.drawable.img_health_connect_ivory, composer, 0),
                "Health Connect",
                base.fillMaxWidth(1.0f),
                null,
                ContentScale.FillWidth,
                0.0f,
                null,
                composer,
                25016,
                104,
            )
            Spacers.spacer(composer, base.height(Dp(12f)))
            // Same remember pattern as the close button: both instance checks run, and a new
            // SyncPrivacyClick is stored only when scope or state changed or the slot was empty.
            val invalidPrivacy = composer.changedInstance(scope) or composer.changedInstance(state)
            var onPrivacyClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalidPrivacy || onPrivacyClick === empty) {
                onPrivacyClick =
                    SyncPrivacyClick(
                        scope,
                        state,
                    )
                composer.updateRememberedValue(onPrivacyClick)
            }
            // PrivacyPolicyLink receives the remembered handler, so taps run SyncPrivacyClick with
            // the current scope and state.
            PrivacyPolicyLink(
                0,
                composer,
                null,
                onPrivacyClick as () -> Unit,
            )
            Spacers.spacer(composer, base.height(Dp(61f)))
            val b =
                StringResources.stringResource(
                    R.string.hc_open_button,
                    arrayOf(),
                    composer,
                )
            // The open handler has its own remembered slot, separate from the privacy handler's,
            // so each is rebuilt on its own checks.
            val invalidOpen = composer.changedInstance(scope) or composer.changedInstance(state)
            var onOpenClick = composer.rememberedValue()
            if (invalidOpen || onOpenClick === empty) {
                onOpenClick =
                    SyncOpenClick(
                        scope,
                        state,
                    )
                composer.updateRememberedValue(onOpenClick)
            }
            ButtonIcon(
                b,
                null,
                null,
                false,
                null,
                onOpenClick as () -> Unit,
                composer,
                0,
                30,
            )
            // Closes the column node opened by startReusableNode; every child has to be emitted
            // before this call.
            composer.endNode()
        } else {
            // When skipped, no child is recomposed and the previous output of the column is kept.
            composer.skipToGroupEnd()
        }
    }
}
