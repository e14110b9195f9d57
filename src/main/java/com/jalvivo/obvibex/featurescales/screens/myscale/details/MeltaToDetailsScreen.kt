/*
 * Shows body-metric details as a tab row over a horizontal pager that loops endlessly through the
 * BodyMetricDetailsType entries. Pager pages are mapped onto entry positions with wrapIndex, and
 * each page is drawn by BodyMetricDetailsPage, which picks the details and a gender-specific image
 * for that position. The screen reports through view-state callbacks: screenViewed once on entry,
 * tabSwitched when the current page changes, and backClicked from both the close icon and system
 * back. Tab clicks and swipes share tabState, isScrolling and selectedValue, so that during an
 * animated tab jump only the page the tab targets is reported. getMetricDetailsByOrder repeats the
 * page's order-to-details mapping so that the reports carry the same value and range.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R

import kotlinx.coroutines.launch

import app.meltato.BodyMetricDetails
import app.meltato.MeltaToDetailsViewState
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import app.theme.colorsLocal as LocalThemeColors
import app.theme.ThemeAccessors

/**
 * Builds the looping pager around viewState.currentTab and turns page changes into tabSwitched
 * reports, telling swipes apart from tab clicks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MeltaToDetailsScreen(
    viewState: MeltaToDetailsViewState
) {
    val scope = rememberCoroutineScope()
    val sectionSize = BodyMetricDetailsType.entries.size
    // A large page count lets the pager cycle through the metrics in both directions
    val pageCount = sectionSize * 16383
    // Worked example, assuming five entries: pageCount is 81915, so halfSectionSize is 40957.
    val halfSectionSize = pageCount / 2
    // Rounding down to a multiple of sectionSize makes the start page wrap to the current tab's
    // index. With five entries, 40957 - 2 = 40955, plus the index. If currentTab is not among the
    // entries, indexOf returns -1 and the start page wraps to the last entry.
    val initialPage = (halfSectionSize - halfSectionSize % sectionSize) +
            BodyMetricDetailsType.entries.indexOf(viewState.currentTab)
    // The page count is fixed, so about half of it lies on either side of the start page to swipe
    // through.
    val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }

    // Last page for which the page change was reported
    val tabState = remember { mutableIntStateOf(initialPage) }
    // True only while a tab click animates the pager to a different page; cleared once that target
    // page is reported.
    val isScrolling = remember { mutableStateOf(value = false) }
    // Page targeted by the most recent tab click; null until the first click.
    val selectedValue = remember { mutableStateOf<Int?>(value = null) }

    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        // wrapIndex keeps negative remainders in range, e.g. (-1 % 5 + 5) % 5 = 4.
        val wrappedPage = initialPage.wrapIndex(sectionSize)
        val metricDetails = getMetricDetailsByOrder(wrappedPage, viewState)
        val screenType = BodyMetricDetailsType.fromOrder(wrappedPage)

        viewState.screenViewed.action(
            screenType,
            metricDetails.value,
            metricDetails.rangeRes,
        )
    }

    Scaffold(
        topBar = {
            IconButton(onClick = { scope.launch { viewState.backClicked.action() } }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        containerColor = LocalThemeColors.current.screenBackground,
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The tab row only knows entry positions, so the raw pager page is wrapped before
                // selecting a tab.
                ScrollableTabRow(selectedTabIndex = pagerState.currentPage.wrapIndex(sectionSize)) {
                    BodyMetricDetailsType.entries.forEachIndexed { index, type ->
                        Tab(
                            selected = index == pagerState.currentPage.wrapIndex(sectionSize),
                            onClick = {
                                val targetPage = pagerState.currentPage -
                                        pagerState.currentPage.wrapIndex(sectionSize) + index
                                scope.launch {
                                    // The target stays in the current cycle, e.g. from page 40957
                                    // (index 2) a click on index 4 goes to 40955 + 4 = 40959.
                                    // Clicking the tab already shown leaves isScrolling false, so
                                    // nothing is suppressed.
                                    isScrolling.value = targetPage != pagerState.currentPage
                                    // Stored before the animation starts so that the page-change
                                    // effect can recognise the target when the pager arrives.
                                    selectedValue.value = targetPage
                                    // While this suspends, currentPage steps through the pages in
                                    // between, and each step re-runs the effect below.
                                    pagerState.animateScrollToPage(
                                        page = targetPage,
                                        animationSpec = tween(durationMillis = 300),
                                    )
                                }
                            },
                            text = { Text(text = type.name) },
                        )
                    }
                }
                // Each of the many pager pages renders the metric at its wrapped position.
                HorizontalPager(state = pagerState) { page ->
                    BodyMetricDetailsPage(page.wrapIndex(sectionSize), viewState)
                }
            }
        }
    )

    // Re-runs whenever the pager settles its current page, whether the change came from a swipe or
    // from a tab animation.
    LaunchedEffect(key1 = pagerState.currentPage) {
        val currentPage = pagerState.currentPage
        // Ignores runs where the page equals the last reported one, such as the first run at
        // initialPage, which screenViewed already covers.
        if (currentPage != tabState.intValue) {
            // While a tab click scrolls the pager, only the page it targets is reported
            val isRequiredTabsEqualIfValueChanged = selectedValue.value == currentPage

            // Reports on a swipe, or when a tab animation reaches its target. Intermediate pages
            // during the animation are skipped, and tabState is not moved for them.
            if (!isScrolling.value || isRequiredTabsEqualIfValueChanged) {
                val wrappedPage = currentPage.wrapIndex(sectionSize)
                val metricDetails = getMetricDetailsByOrder(wrappedPage, viewState)
                val screenType = BodyMetricDetailsType.fromOrder(wrappedPage)

                // The last argument is true for a swipe and false for an arrival from a tab click.
                viewState.tabSwitched.action(
                    screenType,
                    metricDetails.value,
                    metricDetails.rangeRes,
                    !isScrolling.value,
                )

                tabState.intValue = currentPage
                // Clearing the flag after the target is reported lets later swipes be reported
                // again.
                isScrolling.value = false
            }
        }
    }

    // System back does the same as the close icon.
    BackHandler {
        scope.launch { viewState.backClicked.action() }
    }
}

@Composable
fun BodyMetricDetailsPage(
    order: Int,
    viewState: MeltaToDetailsViewState
) {
    // Positions outside the five known metrics fall back to the BMI details. The tag only feeds
    // the description's test tag.
    val (details, detailsTag) = when (order) {
        BodyMetricDetailsType.BMI.order -> viewState.bmiDetails to "BmiDetails"
        BodyMetricDetailsType.BODY_FAT.order -> viewState.bodyFatDetails to "BodyFatDetails"
        BodyMetricDetailsType.VISCERAL_FAT.order -> viewState.zaldeVioDetails to "ZaldeVioDetails"
        BodyMetricDetailsType.MUSCLE_MASS.order -> viewState.muscleMassDetails to "MuscleMassDetails"
        BodyMetricDetailsType.WATER.order -> viewState.waterDetails to "WaterDetails"
        else -> viewState.bmiDetails to "BmiDetails"
    }
    val gender = viewState.gender
    // Any gender other than MALE, including unknown ones, gets the female image. The image tag
    // records which image was chosen.
    val (imageRes, imageTag) = when (order) {
        BodyMetricDetailsType.BMI.order -> if (gender == Gender.MALE) {
            R.drawable.img_bmi_details_male to "MaleBodyImage"
        } else {
            R.drawable.img_bmi_details_female to "FemaleBodyImage"
        }
        BodyMetricDetailsType.BODY_FAT.order -> if (gender == Gender.MALE) {
            R.drawable.img_body_fat_details_male to "MaleBodyImage"
        } else {
            R.drawable.img_body_fat_details_female to "FemaleBodyImage"
        }
        BodyMetricDetailsType.VISCERAL_FAT.order -> if (gender == Gender.MALE) {
            R.drawable.img_visc_details_male to "MaleBodyImage"
        } else {
            R.drawable.img_visc_details_female to "FemaleBodyImage"
        }
        BodyMetricDetailsType.MUSCLE_MASS.order -> if (gender == Gender.MALE) {
            R.drawable.img_muscle_details_male to "MaleBodyImage"
        } else {
            R.drawable.img_muscle_details_female to "FemaleBodyImage"
        }
        BodyMetricDetailsType.WATER.order -> if (gender == Gender.MALE) {
            R.drawable.img_water_details_male to "MaleBodyImage"
        } else {
            R.drawable.img_water_details_female to "FemaleBodyImage"
        }
        else -> if (gender == Gender.MALE) {
            R.drawable.img_bmi_details_male to "MaleBodyImage"
        } else {
            R.drawable.img_bmi_details_female to "FemaleBodyImage"
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeAccessors.colors.cardBackground),
        ) {
            // Minimum intrinsic height lets the image stretch to the height of the text column
            // beside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
            ) {
                // The weights 2 and 1 give the text two thirds of the card width and the image one
                // third.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .heightIn(min = 190.dp)
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.scale_body_metrics_details_value_title).toUpperCase(LocaleList.current),
                        color = ThemeAccessors.colors.textSecondary,
                        style = ThemeAccessors.typography.caption,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = details.formattedValue,
                        color = ThemeAccessors.colors.textPrimary,
                        style = ThemeAccessors.typography.display,
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // The weighted spacer takes the leftover height of the 190 dp minimum, which
                    // pushes the range text to the bottom of the column. The fixed 32 dp spacer
                    // keeps a gap when no height is left over.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = details.formattedRange,
                        color = ThemeAccessors.colors.textPrimary,
                        style = ThemeAccessors.typography.subtitle,
                    )
                    // The description and its spacer are both omitted when the text is empty, so
                    // no stray gap remains.
                    if (details.rangeDescription.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = details.rangeDescription,
                            color = ThemeAccessors.colors.textSecondary,
                            style = ThemeAccessors.typography.footnote,
                        )
                    }
                }
                // Crop with top-centre alignment fills the one-third column and trims the image
                // from the bottom and the sides.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .testTag(imageTag),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = details.title,
            color = ThemeAccessors.colors.textPrimary,
            style = ThemeAccessors.typography.title,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The test tag combines a fixed prefix with the metric tag, e.g.
        // DetailsDescriptionWaterDetails.
        Text(
            text = details.about,
            modifier = Modifier.testTag("DetailsDescription$detailsTag"),
            color = ThemeAccessors.colors.textSecondary,
            style = ThemeAccessors.typography.body,
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Uses the same order-to-details mapping and BMI fallback as BodyMetricDetailsPage. The two must
 * change together, or the reported values will differ from what is shown.
 */
fun getMetricDetailsByOrder(order: Int, viewState: MeltaToDetailsViewState): BodyMetricDetails =
    when (order) {
        BodyMetricDetailsType.BMI.order -> viewState.bmiDetails
        BodyMetricDetailsType.BODY_FAT.order -> viewState.bodyFatDetails
        BodyMetricDetailsType.VISCERAL_FAT.order -> viewState.zaldeVioDetails
        BodyMetricDetailsType.MUSCLE_MASS.order -> viewState.muscleMassDetails
        BodyMetricDetailsType.WATER.order -> viewState.waterDetails
        else -> viewState.bmiDetails
    }

// Maps any pager page, including negative offsets, onto 0 until size
fun Int.wrapIndex(size: Int): Int = (this % size + size) % size
