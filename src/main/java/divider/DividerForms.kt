package divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation

/** [Divider] with its start indent in dp given as a number (the calorie unit rows' form). */
@Composable
fun Divider(color: Color, startIndent: Int, orientation: DividerOrientation) =
    Divider(color = color, orientation = orientation, startIndent = startIndent.dp)
