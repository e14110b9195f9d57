/*
 * Composable body, called with a Composer and change flags, that declares eight children inside
 * the captured ConstraintLayoutScope: three images anchored at the top-left, a gradient box, a
 * StoriesPager over items, a pointer image, a HeartRateCounter and a row of page dots. The pager
 * and the dot row share pagerState, so paging changes which dot is highlighted. Each run that is
 * not skipped sets visibleState, then compares constraints.b before and after the children are
 * declared.
 */
package app.dortetro

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.colorsLocal as LocalAppColors
import com.jalvivo.workoutme.R
import kotlin.jvm.internal.Lambda

class HeartRateContent(
    val visibleState: MutableState<Unit?>,
    val constraints: ConstraintLayoutScope,
    val onLayoutChanged: () -> Unit,
    val items: ArrayList<DishWithServings>,
    val pagerState: PagerState,
    val rateValue: Int,
    val rateMax: Int
) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, integer: Int) {
        // The body is skipped when the low two bits of integer are 2 and the composer can skip.
        // For integer 6, 6 and 3 is 2, so a skipping composer jumps to the group end; integer 1
        // always runs the body.
        if ((integer and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // This is written on every run that is not skipped, so visibleState is non-null once the
        // body has executed.
        visibleState.value = Unit
        // Captured before any child is declared, so the check after the block can tell whether
        // declaring the children changed constraints.b.
        val previousHelpersHash = constraints.b
        with(constraints) {
            // All eight references are created up front, which lets heartIcon link to heartTitle
            // before heartTitle's own constraints are declared. The componentN order fixes which
            // reference each name receives.
            val createRefs = createRefs()
            val heartSilhouette = createRefs.component1()
            val heartTitle = createRefs.component2()
            val heartIcon = createRefs.component3()
            val rateTitle = createRefs.component4()
            val pager = createRefs.component5()
            val cursorIcon = createRefs.component6()
            val stats = createRefs.component7()
            val dots = createRefs.component8()

            Image(
                painter = painterResource(id = R.drawable.img_band_empty),
                contentDescription = null,
                modifier = Modifier.constrainAs(heartSilhouette) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }.size(70.dp, 240.dp))
            Image(
                painterResource(id = R.drawable.ic_heart_rate),
                null,
                modifier = Modifier.constrainAs(heartIcon) {
                    top.linkTo(heartTitle.top)
                    bottom.linkTo(heartTitle.bottom)
                    start.linkTo(heartSilhouette.end)
                })
            Image(
                painterResource(id = R.drawable.ic_heart_rate_txt),
                null,
                modifier = Modifier.constrainAs(heartTitle) {
                    top.linkTo(heartSilhouette.top)
                    start.linkTo(heartSilhouette.end)
                })

            val heartRateSize = 24f
            // Centered horizontally below the title. The gradient is transparent at the top and
            // reaches the theme background a quarter of the way down, with 24 dp rounded bottom
            // corners.
            Box(
                modifier = Modifier.constrainAs(rateTitle) {
                    top.linkTo(heartTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        .25f to LocalAppColors.current.background
                    ),
                    shape = RoundedCornerShape(bottomEnd = heartRateSize.dp, bottomStart = heartRateSize.dp)
                )
            )

            // Anchored to the parent's top, not below the title, so the pager overlaps the top
            // images. The test tag lets UI tests locate it.
            val pagerModifier = Modifier.constrainAs(pager) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.testTag("HorizontalPagerTestTag")

            StoriesPager(items, pagerState, pagerModifier)

            // A 19 by 16 dp image centered horizontally directly under the gradient box.
            Image(
                painterResource(id = R.drawable.ic_pager_cursor),
                null,
                modifier = Modifier.constrainAs(cursorIcon) {
                    top.linkTo(rateTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                    .width(19.dp)
                    .height(16.dp)
                    .testTag("HeartRatePointerTestTag")
            )
            // Placed under the pointer image and centered horizontally. animateContentSize
            // animates the counter's size whenever its content changes.
            HeartRateCounter(
                rateValue,
                LocalAppColors.current.textPrimary,
                LocalAppColors.current.background,
                rateMax,
                LocalAppColors.current.textSecondary,
                false,
                Modifier.constrainAs(stats) {
                    top.linkTo(cursorIcon.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.animateContentSize()
            )
            // WrapConstraintLambda puts this row 28 dp past the counter's end. Each dot takes 8
            // dp: 2 dp of padding on each side of a 4 dp circle. With 3 pages and currentPage 1,
            // the middle dot is accent-colored. A pageCount of 0 leaves the row empty.
            Row(
                modifier = Modifier
                    .constrainAs(dots, WrapConstraintLambda(stats))
                    .wrapContentSize()
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center
            ) {
                // One dot per page, the current page highlighted.
                repeat(pagerState.pageCount) { rate ->
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(
                                if (pagerState.currentPage == rate) LocalAppColors.current.accent
                                else LocalAppColors.current.disabled
                            )
                            .size(4.dp)
                    )
                }
            }
        }
        // SideEffect runs onLayoutChanged after this composition is applied, and only in runs
        // where constraints.b differs from the captured value.
        if (constraints.b != previousHelpersHash) {
            SideEffect(onLayoutChanged)
        }
    }
}
