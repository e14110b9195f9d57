/*
 * Draws the heart rate zones screen from HeartRateZonesState. StateContent picks what to show:
 * Initial draws nothing, and Available goes to AvailableContent. AvailableContent lays out a top
 * bar with a back button and a lazy list that renders each zone description through
 * ZoneDescriptionItem, with dividers between items. The back button launches the state's
 * backClicked action in a coroutine scope remembered for this composition.
 */
package app.heartrate.zones

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.theme.ThemeAccessors as AppTheme
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import divider.DividerLine
import app.compose.draw.withResourceId

@Composable
public fun AvailableContent(state: HeartRateZonesState.Available): Unit {
  // The back button's onClick is not a suspend function, so it needs this scope to run the suspend
  // action; coroutines launched here are cancelled when AvailableContent leaves composition.
  val coroutinesScope: CoroutineScope = rememberCoroutineScope()

  // contentWindowInsets of zero stops Scaffold from adding system bar insets, so paddingValues
  // carries only the top bar's space.
  Scaffold(
    topBar = {
      TitledTopAppBar(
        title = stringResource(id = R.string.heart_rate_stats_dashboard_hr_zones_title),
        navAction = NavAction.IconAction(
          icon = painterResource(id = R.drawable.ic_back),
          contentDescription = stringResource(id = R.string.a11y_back),
          onClick = { coroutinesScope.launch { state.backClicked.action() } },
        ),
        visibilityMode = VisibilityMode.AlwaysVisible,
      )
    },
    containerColor = LocalAppColors.current.screenBackground,
    contentWindowInsets = WindowInsets(0.dp),
    content = { paddingValues ->
      LazyColumn(contentPadding = paddingValues) {
        // The index serves two purposes: it becomes each item's resource id and it decides the
        // divider. With six zones, dividers follow indices 0 to 4 and none follows index 5.
        itemsIndexed(state.heartRateZoneDescriptions) { index, heartRate ->
          ZoneDescriptionItem(
            item = heartRate,
            modifier = Modifier.padding(
              vertical = 24.dp,
              horizontal = 20.dp
            ).withResourceId(
              resourceId = index
            )
          )
          // No divider after the last zone
          if (index != state.heartRateZoneDescriptions.lastIndex) DividerLine(
            color = LocalAppColors.current.divider,
            modifier = Modifier.padding(horizontal = 20.dp)
          )
        }
      }
    }
  )
}

/**
 * Stacks a header row with the icon and title, then the description, then a rounded card holding
 * the zone label and the bpm range. Each text and the icon box carry a test tag so UI tests can
 * find them.
 */
@Composable
public fun ZoneDescriptionItem(item: HeartRateZoneDescription, modifier: Modifier): Unit = Column(
  modifier = modifier
) {
  Row(
    verticalAlignment = Alignment.CenterVertically
  ) {
    // A 32dp circle in the card colour sits behind the icon, and the icon is centred inside it.
    Box(
      modifier = Modifier.size(32.dp).clip(CircleShape).background(AppTheme.colors.cardBackground)
        .testTag("HeartRateZoneIconTestTag"),
      contentAlignment = Alignment.Center
    ) {
      // The icon is decorative: a null contentDescription keeps it out of accessibility, and the
      // title next to it carries the meaning.
      Icon(
        painter = painterResource(item.iconRes),
        contentDescription = null,
        tint = AppTheme.colors.iconTint
      )
    }

    // Horizontal gap between the icon circle and the title.
    Spacer(Modifier.width(8.dp))

    Text(
      text = item.title,
      modifier = Modifier.testTag("HeartRateZoneTitleTestTag"),
      color = AppTheme.colors.primaryText,
      style = AppTheme.typography.title
    )
  }

  // Vertical gap between the header row and the description text.
  Spacer(Modifier.height(8.dp))

  Text(
    text = item.description,
    modifier = Modifier.testTag("HeartRateZoneDescriptionTestTag"),
    color = AppTheme.colors.secondaryText,
    style = AppTheme.typography.body
  )

  // The larger gap separates the description from the range card below.
  Spacer(Modifier.height(16.dp))

  // background comes before padding, so the 16dp padding sits inside the rounded card colour.
  Row(
    modifier = Modifier.background(AppTheme.colors.cardBackground, RoundedCornerShape(12.dp)).padding(16.dp)
  ) {
    // weight(1f) makes the label take all remaining width, which pushes the range text to the
    // card's end.
    Text(
      modifier = Modifier.weight(1f).testTag("HeartRateZoneNumberTestTag"),
      text = item.zoneLabel,
      color = AppTheme.colors.secondaryText,
      style = AppTheme.typography.body
    )

    // This spacer keeps a long label from touching the range.
    Spacer(Modifier.width(8.dp))

    Text(
      text = item.range,
      modifier = Modifier.testTag("HeartRateZoneRangeTestTag"),
      color = AppTheme.colors.primaryText,
      style = AppTheme.typography.body
    )
  }

}

/**
 * The when is exhaustive over the sealed state, so any new subclass needs a branch here before
 * this compiles.
 */
@Composable
public fun StateContent(viewState: HeartRateZonesState): Unit = when (viewState) {

  is HeartRateZonesState.Available -> AvailableContent(
    state = viewState
  )

  // Nothing is drawn while the state is Initial, so the screen stays blank.
  HeartRateZonesState.Initial -> Unit
}
