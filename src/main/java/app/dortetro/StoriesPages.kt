/*
 * Builds the heart-rate story page as a column: header texts, a rounded card holding an image
 * pager with an icon and title for the current page, and a closing description. HeartRatePage owns
 * the PagerState and passes it to StoriesPager. Because HeartRatePage reads currentPage, the
 * card's icon and title change when the pager settles on a new page. StoriesPager watches the
 * scroll state to detect a drag toward or around the last page, then raises a shared isDrag flag.
 * While the flag is set, the last image is offset against the scroll, and reaching the last page
 * animates the pager back to the first.
 */
package app.dortetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun StoriesPager(
    pagesContent: ArrayList<DorteTroViewState.HeartRatePageInfo>, pagerState: PagerState, modifier: Modifier
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenWidth = configuration.screenWidthDp.dp
    // This covers 20 dp on each side, matching the horizontal padding HeartRatePage puts around
    // the column.
    val screenPadding = 20.dp * 2
    val pageContentPadding = 58.dp
    val pageSpacing = 6.dp
    val pageCount = pagerState.pageCount
    val scope = rememberCoroutineScope()
    val isDrag = remember { mutableStateOf(false) }
    val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }
    val currentPageOffsetFraction = remember { mutableFloatStateOf(pagerState.currentPageOffsetFraction) }

    // Example: a 360 dp screen at density 2 gives 720 − 80 − 232 = 408 px per page. With three
    // pages, pagesOffsetPx is (12 + 408) × 2 = 840 px.
    val pageWidthPx = with(density) { screenWidth.toPx() - screenPadding.toPx() - (pageContentPadding * 2).toPx() }
    // Scroll distance from the first page to the last one
    val pagesOffsetPx = with(density) { (pageSpacing.toPx() + pageWidthPx) * (pageCount - 1) }

    // This is keyed on currentPage, so it reruns each time the pager's current page changes,
    // including mid-drag once the page passes halfway.
    LaunchedEffect(pagerState.currentPage) {
        if (isDrag.value && pagerState.currentPage == pageCount - 1) {
            scope.launch {
                // A negative amount scrolls backwards by the whole first-to-last distance,
                // returning to page 0. In the three-page example that is −840 px.
                pagerState.animateScrollBy(-pagesOffsetPx)
            }
        }
        // The flag is cleared on every page change, and straight away. The rewind runs in its own
        // coroutine, so clearing it does not wait for the animation.
        isDrag.value = false
    }

    // Keyed on the offset fraction as well, so this reruns on every frame of a scroll, not only
    // when the page changes.
    LaunchedEffect(pagerState.currentPage, pagerState.currentPageOffsetFraction) {
        // The flag is set only while a scroll is running and only if it is not already set, so one
        // gesture raises it at most once.
        if (!isDrag.value && pagerState.isScrollInProgress) {
            // There are two triggers. The first is being on the last page and pulled back more
            // than 3% of a page. The second is being on the second-to-last page and moving forward
            // at all. Example: three pages, page 1 with fraction 0.2 sets the flag.
            val isDragStart =
                ((pagerState.currentPage == pageCount - 1) && (pagerState.currentPageOffsetFraction < -0.03f)) || (pagerState.currentPage == pageCount - 2 && pagerState.currentPageOffsetFraction > 0.0f)
            if (isDragStart) {
                isDrag.value = true
            }
        }
        currentPage.intValue = pagerState.currentPage
        currentPageOffsetFraction.floatValue = pagerState.currentPageOffsetFraction
    }

    // Pages index pagesContent directly. This holds because HeartRatePage derives the pager's page
    // count from the same list's size.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = pageContentPadding),
        pageSpacing = pageSpacing
    ) { page ->
        Image(
            painter = painterResource(pagesContent[page].imageRes),
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                // While the flag is set, the last image moves opposite to the scroll offset. For
                // example, fraction −0.1 on a 400 px image gives +40 px. Every other page, and
                // every page when the flag is off, gets no shift.
                translationX =
                    if (isDrag.value && page == pageCount - 1) -size.width * pagerState.currentPageOffsetFraction else 0f
            }
        )
    }
}

@Composable
fun HeartRatePage(
    pagesContent: ArrayList<DorteTroViewState.HeartRatePageInfo>,
    modifier: Modifier
) {
    val pagesCount = pagesContent.size
    val pagerState = rememberPagerState(pageCount = { pagesCount })
    // Reading currentPage here makes HeartRatePage recompose on page changes, which refreshes the
    // icon and title below the pager.
    val currentPage = pagerState.currentPage
    val imageRes = pagesContent[currentPage].imageRes
    val titleRes = pagesContent[currentPage].titleRes

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The step number 2 is fixed here, formatted into the string resource, and the result is
        // uppercased.
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag("storiesHeaderTestTag"),
            text = stringResource(
                R.string.band_stories_burn_calories_step_number,
                2
            ).uppercase(),
            color = AppColors.textPrimary,
            style = AppTypography.button3,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(top = 20.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            text = stringResource(R.string.band_stories_heart_rate_page_title),
            color = AppColors.textTitle,
            style = AppTypography.h3,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag("storiesDescriptionTestTag"),
            text = stringResource(R.string.band_stories_heart_rate_page_message),
            color = AppColors.textSecondary,
            style = AppTypography.body2,
            textAlign = TextAlign.Center
        )

        // The card gets the same test tag the other story pages put on their main image.
        ConstraintLayout(
            modifier = Modifier
                .padding(top = 60.dp)
                .fillMaxWidth()
                .background(AppColors.backgroundSecondary, RoundedCornerShape(24.dp))
                .testTag("storiesImageTestTag")
        ) {
            val (pager, icon, title) = createRefs()

            StoriesPager(
                pagesContent = pagesContent,
                pagerState = pagerState,
                modifier = Modifier.constrainAs(pager) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.constrainAs(icon) {
                    // The icon sits below the pager at the card's start. Linking the title's top
                    // and bottom to the icon centres the title vertically on it.
                    top.linkTo(pager.bottom)
                    start.linkTo(parent.start)
                }
            )
            Text(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                    start.linkTo(icon.end)
                },
                text = stringResource(titleRes)
            )
        }

        // This text sits outside the card, so it stays fixed while the pager content changes.
        Text(
            modifier = Modifier
                .padding(top = 12.dp),
            text = stringResource(R.string.band_stories_heart_rate_page_description),
            color = AppColors.textPrimary,
            style = AppTypography.body3,
            textAlign = TextAlign.Center
        )
    }
}
