/*
 * Draws either the note shown under a selected limitation card or a consent description as
 * hyperlinked text. For notes, each note type sits in its own replace group with a distinct key.
 * Switching between note types therefore replaces the composed content rather than updating it in
 * place.
 */
package app.profile.limitations

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import app.commonui.elements.HyperlinkText
import app.forms.ConsentTemplateDescription
import app.theme.LocaleTheme
import com.jalvivo.obvibex.domainuser.models.EltaLio
import dormevia.EltaLioItem
import androidx.compose.ui.platform.testTag

/**
 * kind 0 expects a EltaLioItem and draws the note under its card. Any other kind
 * expects a ConsentTemplateDescription and draws it as hyperlinked text. If content does not match
 * kind, the cast throws ClassCastException.
 */
class LimitationsComposeLambda(
    private val kind: Int,
    private val content: Any
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, intValue: Int) {
        when (kind) {
            0 -> {
                val card = content as EltaLioItem
                // Prenatal and postnatal each get their own note, both diabetes types share one
                // note, and any other id draws nothing.
                when (card.id) {
                    EltaLio.PRENATAL.id -> {
                        // Each branch key differs, so the content from one branch is never carried
                        // into another.
                        composer.startReplaceGroup(-1871789503)
                        PrenatalNote(composer, 0)
                        composer.endReplaceGroup()
                    }
                    EltaLio.POSTNATAL.id -> {
                        composer.startReplaceGroup(-1871787198)
                        PostnatalNote(composer, 0)
                        composer.endReplaceGroup()
                    }
                    EltaLio.DIABETES_TYPE_1.id,
                    EltaLio.DIABETES_TYPE_2.id -> {
                        composer.startReplaceGroup(-1871781983)
                        DiabetesNote(composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Empty group for limitations without a note
                        composer.startReplaceGroup(2099206257)
                        composer.endReplaceGroup()
                    }
                }
            }
            else -> {
                val description = content as ConsentTemplateDescription
                // Only the description branch can skip; the note branch always runs its when.
                if (composer.B(intValue and 1, (intValue and 0x11) != 16)) {
                    // Typography and colours come from composition locals, so a theme change
                    // recomposes this text.
                    val bodyBold = composer.consume(LocaleTheme.typographyLocal).bodyBold
                    val colorsLocal = LocaleTheme.colorsLocal
                    val textStyle = TextStyle.a(
                        bodyBold, composer.consume(colorsLocal).valueA1, 0L, null, null, null, 0L, null, 5, 0, 0L,
                        null, null, 16744446
                    )
                    val text = description.text
                    val links = description.links
                    val onLinkClick = description.onLinkClick
                    // Link spans are underlined, and clicks on them go to the description's own
                    // onLinkClick. The test tag is the same for every description.
                    HyperlinkText(
                        text,
                        links,
                        Modifier.testTag("consentDescriptionTestTag"),
                        textStyle,
                        SpanStyle.a(textStyle.a, composer.consume(colorsLocal).valueI1, 0L, null, 0L, TextDecoration.Underline, 61438),
                        false,
                        0,
                        0,
                        null,
                        onLinkClick,
                        composer,
                        384,
                        480
                    )
                } else {
                    // Keeps the hyperlinked text composed earlier.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
