/*
 * Draws one tappable article card: a full-width card with a fixed 128 dp height and rounded
 * corners. The cover image is pinned to the right edge and centred vertically, the title sits near
 * the top left, and an optional subtitle goes beneath the title. A tap hands the card's own props
 * back to the caller's handler, so one handler can serve a whole list of cards.
 */
package guidance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.compose.draw.withResourceId
import app.theme.colorsLocal as LocalAppColors

@Composable
fun ArticleItem(
    props: ArticleProps,
    onClick: ((ArticleProps) -> Unit)?,
    resourceId: Int,
) {
    // The card stays clickable even when onClick is null; in that case a tap does nothing.
    ConstraintLayout(
        modifier = Modifier
            .requiredHeight(128.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color = LocalAppColors.current.cardBackground)
            .clickable { onClick?.invoke(props) }
            .testTag("articleItemTestTag")
            .withResourceId(resourceId)
    ) {
        val (image, title, subtitle) = createRefs()
        Image(
            painter = painterResource(id = props.imageResourceId),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                // Linking both top and bottom centres the image vertically, while the end link
                // keeps it flush with the right edge.
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )
        Text(
            text = stringResource(id = props.title),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start, margin = 16.dp)
                top.linkTo(parent.top, margin = 16.dp)
            },
        )
        // When subtitle is null, no subtitle Text is composed, so the subtitle ref goes unused and
        // only the image and title show.
        props.subtitle?.let { subtitleId ->
            Text(
                text = stringResource(id = subtitleId),
                color = colorResource(id = props.descriptionTextColor),
                modifier = Modifier.constrainAs(subtitle) {
                    // Starting at the title's start makes both texts share the title's 16 dp left
                    // inset.
                    start.linkTo(title.start)
                    top.linkTo(title.bottom)
                },
            )
        }
    }
}
