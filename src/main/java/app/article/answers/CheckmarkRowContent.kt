/*
 * Draws one quiz check row inside a ConstraintLayout scope: a status icon, the item title and an
 * optional subtitle, colored as success when checked and as warning otherwise. On each pass it
 * writes the dismiss signal, resets the scope and creates fresh references. It then compares the
 * scope's helper hash from before and after composing the children.
 */
package app.article.answers

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

class CheckmarkRowContent(
    private val dismissState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onClick: () -> Unit,
    private val checkItem: PageContentProps.ItemProps.QuizItemProps,
    private val isChecked: Boolean,
) {
    @Composable
    operator fun invoke() {
        // If the state uses a never-equal policy, this write notifies its readers on every pass,
        // even though the value never changes.
        dismissState.value = Unit
        // The helper hash is read before reset so that a change made while composing the children
        // can be detected afterwards.
        val prevState = scope.helpersHashCode
        scope.reset()
        // With a subtitle, the icon's bottom anchors to the subtitle's top, not to the parent
        // bottom.
        val canPreferWrap = checkItem.subtitle != null
        // All three refs are created even without a subtitle; the third then stays unattached.
        val (iconRef, titleRef, subtitleRef) = scope.createRefs()

        with(scope) {
            Icon(
                painter = painterResource(if (isChecked) R.drawable.ic_checkbox_fill else R.drawable.ic_warning_fill),
                tint = if (isChecked) LocaleTheme.colorsLocal.current.iconSuccess else LocaleTheme.colorsLocal.current.iconWarning,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .constrainAs(
                        iconRef,
                        remember(titleRef, canPreferWrap, subtitleRef) {
                            PreferWrapConstraints(titleRef, canPreferWrap, subtitleRef)
                        },
                    ),
                contentDescription = null,
            )

            Text(
                text = checkItem.title,
                color = if (isChecked) LocaleTheme.colorsLocal.current.textSuccess else LocaleTheme.colorsLocal.current.textWarning,
                style = LocaleTheme.typographyLocal.current.headlineMedium,
                modifier = Modifier.constrainAs(titleRef, remember(iconRef) { WrapConstraints(iconRef) }),
            )

            val subtitle = checkItem.subtitle
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = if (isChecked) LocaleTheme.colorsLocal.current.textSuccess else LocaleTheme.colorsLocal.current.textWarning,
                    style = LocaleTheme.typographyLocal.current.headlineMedium,
                    modifier = Modifier.constrainAs(subtitleRef, remember(iconRef) { TitleWrapConstraints(iconRef) }),
                )
            }
        }

        // Helpers changed during this pass, so the constraints have to be rebuilt.
        if (scope.helpersHashCode != prevState) {
            // SideEffect runs onClick after this composition is applied, and only when the hash
            // differed.
            SideEffect(onClick)
        }
    }
}
