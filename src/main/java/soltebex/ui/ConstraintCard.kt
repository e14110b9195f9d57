/*
 * Draws a 128dp-tall loading placeholder card for one Today item: a pale unchecked icon, an 80dp
 * shimmer square where an image would go, and a column with the item's title, a row with its icon,
 * its loading text and an animated dots view, and a shimmer bar below. ConstraintLayout places the
 * three pieces left to right, each starting 20dp below the card's top. The card keeps no state; it
 * reads only three resource ids from the item, plus the theme's colours and typography.
 */
package soltebex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.LocaleTheme
import app.today.soltebex.TodayItemType
import com.jalvivo.workoutme.R
import ui.loader.DotsLoaderView
import androidx.compose.ui.res.stringResource
import ui.shimmer.ShimmerBox

@Composable
fun ConstraintCard(item: TodayItemType) {
    ConstraintLayout(
        modifier = Modifier
            .height(128.dp)
            .fillMaxWidth(),
    ) {
        // The three references are linked to composables through constrainAs and used as anchors
        // by the later constraints.
        val (checkIcon, imagePlaceholder, content) = createRefs()

        Image(
            painter = painterResource(R.drawable.ic_unchecked_pale_grey),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(checkIcon) {
                    // The icon sits at the card's start; the placeholder and column follow it in
                    // a row.
                    start.linkTo(parent.start)
                    // All three pieces use the same 20dp top offset so their top edges line up.
                    top.linkTo(parent.top, 20.dp)
                },
        )

        ShimmerBox(
            modifier = Modifier
                .size(80.dp, 80.dp)
                .fillMaxHeight()
                .constrainAs(imagePlaceholder) {
                    // The icon is 24dp wide, so with this 16dp gap the placeholder starts 40dp
                    // from the card's start.
                    start.linkTo(checkIcon.end, 16.dp)
                    top.linkTo(parent.top, 20.dp)
                },
            shape = RoundedCornerShape(8.dp),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(content) {
                    // Starting after the placeholder puts the column at 40 + 80 + 16 = 136dp; with
                    // fillToConstraints width it spans the rest of the card, its full width minus
                    // 136dp.
                    start.linkTo(imagePlaceholder.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, 20.dp)
                    bottom.linkTo(parent.bottom, 20.dp)
                    // fillToConstraints overrides wrapContentHeight: the column gets exactly the
                    // space between 20dp below the card's top and 20dp above the card's bottom,
                    // and Arrangement.Center centres the text inside it.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Colours and typography come from LocaleTheme's composition locals, so the card
            // follows whichever theme is provided above it.
            val colors = LocaleTheme.colorsLocal.current
            val typography = LocaleTheme.typographyLocal.current

            val title = stringResource(item.titleRes)

            // The column is 128 - 20 - 20 = 88dp tall, and the two-line cap limits how much of
            // that the title can take from the rows beneath it.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = colors.textPrimary,
                maxLines = 2,
                style = typography.headlineLarge,
            )

            Spacer(modifier = Modifier.height(2.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No size modifier is set, so the drawable is shown at its intrinsic size.
                Image(
                    painter = painterResource(item.iconRes),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.width(4.dp))

                val loadingTitle = stringResource(item.loadingTitleRes)

                // wrapContentWidth keeps the text only as wide as it needs, so the dots follow
                // right after it.
                Text(
                    text = loadingTitle,
                    modifier = Modifier.wrapContentWidth(),
                    color = colors.textSecondary,
                    maxLines = 2,
                    style = typography.subheadlineSmall,
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The factory builds the classic DotsLoaderView once; with no update lambda it is
                // not reconfigured on recomposition, and it is aligned to the row's bottom with
                // 4dp padding instead of the row's centring.
                AndroidView(
                    factory = { context -> DotsLoaderView(context) },
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Bottom)
                        .padding(bottom = 4.dp),
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // A fixed 116 by 14 dp shimmer bar fills the space below the row.
            ShimmerBox(
                modifier = Modifier
                    .width(116.dp)
                    .height(14.dp),
                shape = RoundedCornerShape(8.dp),
            )
        }
    }
}
