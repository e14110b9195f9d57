/*
 * Models the actions a navigation area can show as a closed set of variants, each with an enabled
 * flag and a click handler, so a renderer can branch exhaustively on the type. The companion
 * object builds common icon actions. backAction and closeAction resolve resources and so must be
 * called from composable code.
 */
package app.ui.components3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R

/**
 * enabled and onClick are open so each variant declares them as its own constructor properties and
 * passes the same values up to this base constructor.
 */
sealed class NavAction(
    open val enabled: Boolean = true,
    open val onClick: () -> Unit,
) {
    /**
     * onClick defaults to an empty lambda, so an IconAction built without a handler does nothing
     * when tapped; the null colours leave styling to whatever draws it.
     */
    data class IconAction(
        val icon: Painter,
        val contentDescription: String,
        override val onClick: () -> Unit = {},
        override val enabled: Boolean = true,
        val tint: Color? = null,
        val background: Color? = null,
        val border: Color? = null,
    ) : NavAction(enabled, onClick)

    /**
     * Unlike the other variants, contentDescription here has a literal default rather than a
     * string resource.
     */
    data class Image(
        val painter: Painter,
        val contentDescription: String = "Business Chat",
        val background: Color? = null,
        override val onClick: () -> Unit,
        override val enabled: Boolean = true,
        val border: Color? = null,
    ) : NavAction(enabled, onClick)

    data class TextAction(
        val text: String,
        val color: Color? = null,
        override val onClick: () -> Unit,
        override val enabled: Boolean = true,
    ) : NavAction(enabled, onClick)

    data class SmallButton(
        val text: String,
        val type: ButtonSmallType,
        val leadingIcon: Painter? = null,
        val trailingIcon: Painter? = null,
        override val onClick: () -> Unit,
        override val enabled: Boolean = true,
    ) : NavAction(enabled, onClick)

    data class Custom(
        val content: @Composable () -> Unit,
        override val enabled: Boolean = true,
        override val onClick: () -> Unit,
    ) : NavAction(enabled, onClick)

    /**
     * Icon passes its arguments positionally in IconAction's declared order, with description
     * becoming contentDescription.
     */
    companion object NavActions {
        /** An icon action in the form its callers name Icon: [painter] with its [description]. */
        fun Icon(
            painter: Painter,
            description: String,
            onClick: () -> Unit = {},
            enabled: Boolean = true,
            tint: Color? = null,
            background: Color? = null,
            border: Color? = null,
        ): IconAction = IconAction(painter, description, onClick, enabled, tint, background, border)

        // painterResource and stringResource read the current composition, hence @Composable.
        @Composable
        fun backAction(onClick: () -> Unit): IconAction = IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onClick,
        )

        // Built the same way as backAction, with the close drawable and label.
        @Composable
        fun closeAction(onClick: () -> Unit): IconAction = IconAction(
            icon = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.a11y_close),
            onClick = onClick,
        )
    }
}
