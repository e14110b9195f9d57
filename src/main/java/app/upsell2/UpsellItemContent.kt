/*
 * Lays out one upsell offer inside a ConstraintLayout, with the title across the top and, under
 * it, a row of new price, struck-through old price and discount badge. The badge is pinned to the
 * end and centered on the new price. The old price sits 8dp before the badge, and the new price
 * fills the space from the start to 4dp before the old price. Each Text gets its constraint object
 * through remember, so recomposition reuses it.
 */
package app.upsell2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.LocaleTheme
import java.util.Locale

/**
 * The remember keys are the sibling refs that each constraint links to, so a constraint object is
 * rebuilt only when those refs change. The badge text is uppercased with Locale.ROOT, so the
 * letter mapping does not follow the device locale.
 */
@Composable
fun ConstraintLayoutScope.UpsellItemContent(
    upsellItem: UpsellViewState.UpsellItem
) {
    // All four refs must come from this one createRefs call, because the constraints below link
    // them to each other.
    val (title, price, oldPrice, discount) = createRefs()

    // Typography and colors come from composition locals, so the item follows whichever
    // LocaleTheme is provided.
    val typography = LocaleTheme.typographyLocal.current
    val colors = LocaleTheme.colorsLocal.current

    // Title Text
    Text(
        text = upsellItem.title,
        modifier = Modifier
            .constrainAs(title, remember { TitleConstraints })
            .testTag("UPSELL_ITEM_TITLE_TEST_TAG"),
        style = typography.captionSemibold
    )

    // Old Price Text
    Text(
        text = upsellItem.oldPrice,
        modifier = Modifier
            .constrainAs(oldPrice, remember(discount, price) { PriceConstraints(discount, price) })
            .testTag("UPSELL_ITEM_OLD_PRICE_TEST_TAG"),
        style = typography.bodySmallSemibold.copy(
            fontSize = 10.sp,
            textDecoration = TextDecoration.LineThrough
        )
    )

    // Price Text
    Text(
        text = upsellItem.newPrice,
        modifier = Modifier
            .constrainAs(price, remember(title, oldPrice) { OldPriceConstraints(title, oldPrice) })
            .testTag("UPSELL_ITEM_PRICE_TEST_TAG"),
        style = typography.bodySmallSemibold.copy(
            color = colors.highlightText,
            fontSize = 12.sp
        )
    )

    // Discount badge
    Text(
        text = stringResource(
            com.jalvivo.workoutme.R.string.subscription_upsell_off,
            upsellItem.discountPercent
        ).uppercase(Locale.ROOT),
        modifier = Modifier
            .constrainAs(discount, remember(price) { OldPriceEndConstraints(price) })
            .background(colors.highlightBackground, RoundedCornerShape(5.dp))
            .border(1.4.dp, colors.highlightBorder, RoundedCornerShape(5.dp))
            .padding(horizontal = 6.dp, vertical = 1.dp),
        style = typography.bodySmallSemibold.copy(
            color = colors.highlightText,
            fontSize = 10.sp
        )
    )
}
