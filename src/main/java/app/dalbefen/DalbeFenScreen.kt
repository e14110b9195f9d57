/*
 * Renders a scrollable screen of health notices under a header made by dalbeFenTopBar, with each
 * notice drawn by DalbeFenItem. DalbeFenItem picks one notice composable from the props' type and,
 * when the props carry one, adds a SuggestedCollection card below it. Taps on that card and the
 * system back gesture both run their suspend ActionFlow actions by launching them in a coroutine
 * scope remembered by the composable. The event callbacks therefore return at once while the
 * actions run on.
 */
package app.dalbefen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import util.rememberOnClick as rememberCallback

import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R

import divider.DividerLine

import coil.compose.rememberAsyncImagePainter as rememberNetworkPainter

import kotlinx.coroutines.launch

import app.health.notice.DiabetesNotice
import app.health.notice.DalbeFenConsultPhysician
import app.health.notice.MenopauseNotice
import app.health.notice.RunningDalbeFen
import app.health.notice.SexualWellnessMaleNotice
import app.health.notice.GymNotice as gymHealthNotice
import app.health.notice.PelvicFloorNotice as pelvicFloorHealthNotice
import app.health.notice.PostnatalNotice as postnatalHealthNotice
import app.health.notice.PrenatalNotice as prenatalHealthNotice
import app.health.notice.ProstheticNotice as prostheticHealthNotice
import app.health.notice.RecoveryNotice as recoveryHealthNotice

import ui.shimmer.rememberShimmerPainter

import app.theme.ThemeAccessors as ThemePalette

@Composable
internal fun DalbeFenItem(
    props: DalbeFenProps
) {
    // One full-width modifier is passed to both the notice and the suggested card, so both span
    // the row.
    val mod = Modifier
        .fillMaxWidth(1f)

    // The type is bound to a name so the Recovery branch can read isDetailedDescription. Recovery
    // is matched with `is` because it carries data, while each other branch matches a single
    // value.
    when (val type = props.type) {
        DalbeFenType.LimbLoss -> prostheticHealthNotice(mod)
        DalbeFenType.Diabetes -> DiabetesNotice(mod)
        DalbeFenType.SensitiveBackOrKnees -> DalbeFenConsultPhysician(mod)
        DalbeFenType.Distance -> RunningDalbeFen(mod)
        DalbeFenType.Gym -> gymHealthNotice(mod)
        DalbeFenType.Prenatal -> prenatalHealthNotice(mod)
        DalbeFenType.Postnatal -> postnatalHealthNotice(mod)
        DalbeFenType.Transition -> MenopauseNotice(mod)
        DalbeFenType.PelvicFloor -> pelvicFloorHealthNotice(mod)
        is DalbeFenType.Recovery -> recoveryHealthNotice(
            modifier = mod,
            isInStore = type.isDetailedDescription
        )
        DalbeFenType.SexualWellnessMale -> SexualWellnessMaleNotice(mod)
    }
    // A null suggestedCollection adds neither the 24dp gap nor the card, so the row ends with the
    // notice alone.
    props.suggestedCollection?.let { properties ->
        Spacer(Modifier.height(24.dp))
        SuggestedCollection(properties, mod)
    }
}


@Composable
internal fun DalbeFenScreen(
    viewState: DalbeFenViewState
) {
    // This scope is tied to this composition and is shared by the header and the back handler.
    val coroutineScope = rememberCoroutineScope()
    // Kept across recompositions: a later viewState with a different healthNotices list
    // replaces the list captured here.
    val listState = remember(viewState.healthNotices) { viewState.healthNotices }
    ContentContainer(
        header = dalbeFenTopBar(coroutineScope, viewState),
        content = {
            LazyColumn {
                // The index is only used to find the last row. With three notices, rows 0 and 1
                // get a divider after them and row 2 does not.
                itemsIndexed(listState) { index, props ->
                    DalbeFenItem(
                        props = props
                    )
                    // Separate consecutive notices with a divider
                    if (index != listState.lastIndex) {
                        // Each gap between notices is 24dp, then the divider, then another 24dp,
                        // so adjacent notices sit 48dp plus the divider's thickness apart.
                        Spacer(Modifier.height(24.dp))
                        DividerLine(
                            color = ThemePalette.colors.valueLowerQ,
                            modifier = Modifier.fillMaxWidth(1f)
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        }
    )

    // While this screen is in composition, system back is handled here and goes to
    // viewState.backClicked.
    BackHandler(
        onBack = rememberCallback {
            // The action is suspend, so it is launched and the back callback returns without
            // waiting for it.
            coroutineScope.launch {
                viewState.backClicked.action()
            }
        }
    )
}

/**
 * Draws an icon-and-hint line, a 12dp gap, and then a rounded, tappable card with a network image,
 * a title and subtitle, and a chevron. Tapping the card launches its onClick action in this
 * composable's own coroutine scope.
 */
@Composable
fun SuggestedCollection(
    suggestedCollection: DalbeFenSuggestedCollectionProps,
    modifier: Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .testTag("suggested_collection"),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = suggestedCollection.hintIcon),
                contentDescription = null,
                tint = ThemePalette.colors.valueLowerQ1,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = suggestedCollection.hint,
                color = ThemePalette.colors.valueA1,
                style = ThemePalette.typography.h8,
            )
        }

        Spacer(Modifier.height(12.dp))

        // The modifier order matters here. Background and clip come before clickable, so the touch
        // ripple stays inside the 16dp corners. Padding comes after clickable, so the 6dp inset
        // still counts as tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ThemePalette.colors.backgroundLowerU1,
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(shape = RoundedCornerShape(16.dp))
                .clickable {
                    coroutineScope.launch {
                        suggestedCollection.onClick.action()
                    }
                }
                .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The shimmer painter shows while the image at cardImageUrl loads, and the
            // no-connection drawable shows if loading fails. Crop fills the 96dp square, and the
            // 12dp clip rounds both the image and its backing colour.
            Image(
                painter = rememberNetworkPainter(
                    suggestedCollection.cardImageUrl,
                    rememberShimmerPainter(),
                    painterResource(id = R.drawable.image_no_connection)
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(
                        color = ThemePalette.colors.valueN0,
                        shape = RectangleShape
                    ),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(16.dp))
            // The weighted column takes all width left over after the image, spacers and chevron.
            // Long titles wrap inside it instead of pushing the chevron off the card.
            Column(
                modifier = Modifier.weight(weight = 1.0f, fill = true),
            ) {
                Text(
                    text = suggestedCollection.cardTitle,
                    color = ThemePalette.colors.valueLowerW2,
                    style = ThemePalette.typography.h4,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = suggestedCollection.cardSubtitle,
                    color = ThemePalette.colors.valueA1,
                    style = ThemePalette.typography.caption,
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                tint = ThemePalette.colors.valueLowerQ1,
            )
            // This 10dp spacer sits after the chevron, on top of the card's 6dp padding, so the
            // chevron ends 16dp from the card's edge.
            Spacer(Modifier.width(10.dp))
        }
    }

}
