/*
 * Draws one equipment row with an image, a name and, when a store item exists, a buy button. A
 * remembered FloatRef holds the latest value reported by ProgressFractionListener. Both the row
 * click and the buy button launch coroutines that pass that value, as read when they run, to
 * props.clicked. The viewed action runs once when the row enters composition, and the row and
 * button share one interaction source.
 */
package equipment.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R
import app.compose.draw.ProgressFractionListener
import androidx.compose.ui.res.stringResource
import app.today.soltebex.ImageSource
import kotlin.jvm.internal.Ref
import painters.placeholderPainter
import app.button.ButtonSmall
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
public fun EquipmentItem(
    props: EquipmentItemProps,
    topVisibilityOffset: () -> Int,
    offset: Int,
    modifier: Modifier
) {
  // Scope is tied to this composition, so launched click coroutines are cancelled when the item
  // leaves it.
  val scope = androidx.compose.runtime.rememberCoroutineScope()
  // A plain holder rather than Compose state, so scroll updates cause no recomposition. The
  // launchers read it when a click runs, not when they are built. It stays 0 until the listener
  // reports.
  val offsetRef = remember { Ref.FloatRef().apply { element = 0f } }
  // With the key Unit, this runs once per entry into composition, not on each recomposition. If
  // the item leaves and re-enters, viewed fires again.
  LaunchedEffect(Unit) { equipment.preview.viewedEffect(props) }
  // The same source is handed to the buy button below.
  val interactionSource = remember { MutableInteractionSource() }
  // The row is clickable only when a store item exists. The listener callback just stores the
  // reported value in offsetRef for later clicks.
  Row(
      modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
          .background(LocalColors.current.itemBackground)
          .clickable(interactionSource = interactionSource, indication = LocalIndication.current,
              enabled = props.storeItem != null,
              onClick = ClickLauncher(scope=scope, props=props, offset=offsetRef))
          .ProgressFractionListener(topVisibilityOffset, offset) { offsetRef.element = it }
          .padding(8.dp), verticalAlignment = Alignment.CenterVertically,
  ) {
    // Local images come from a resource. URL images load asynchronously, with an imageBackground
    // placeholder and the no-connection drawable on error.
    Image(
        painter = when (val it = props.image) {
          is ImageSource.ImageFromLocalSource -> painterResource(it.imageResourceId)
          is ImageSource.ImageFromUrl -> rememberAsyncImagePainter(
              it.imageUrl,
              placeholderPainter(LocalColors.current.imageBackground),
              painterResource(R.drawable.image_no_connection)
          )
        },
        contentDescription = null,
        modifier = Modifier.clip(RoundedCornerShape(8.dp)).size(80.dp)
            .background(LocalColors.current.imageBackground)
            .testTag("workout_preview_equipment_item_image_test_tag"),
        contentScale = ContentScale.Crop
    )
    Spacer(Modifier.width(16.dp))
    // weight(1f) gives the title all remaining width, which pushes the button to the row's end.
    Text(
        text = props.name,
        modifier = Modifier.weight(1f).testTag("workout_preview_equipment_item_title_test_tag"),
        color = LocalColors.current.textPrimary,
        style = LocalTypography.current.title
    )
    Spacer(Modifier.width(8.dp))
    // Same condition as the row's enabled flag, so the button appears only when the row is
    // clickable.
    if (props.storeItem != null) {
      // Ends in props.clicked with the same offset as a row click; only the launcher class
      // differs.
      ButtonSmall(
          type = ButtonSmallType.WHITE,
          modifier = Modifier.testTag("workout_preview_equipment_item_button_test_tag"),
          text = stringResource(R.string.workout_preview_buy_now),
          interactionSource = interactionSource,
          onClick = BuyClickLauncher(scope = scope, props = props, offset = offsetRef)
      )
    }
    Spacer(Modifier.width(8.dp))
  }
}
