/*
 * Holds the look of a file attachment item: background, item and thumbnail shapes, download icon
 * style, and text styles for the file name and metadata.
 */
package attachment.theme

import androidx.compose.ui.text.TextStyle
import app.util3.ColorPalette
import shapes.CaloriesDependencies
import styles.ScaleConnectionErrorViewStateMapper

public data class FileAttachmentTheme(
    val background: ColorPalette,
    val itemShape: CaloriesDependencies,
    val imageThumbnail: CaloriesDependencies,
    val downloadIconStyle: ScaleConnectionErrorViewStateMapper,
    val fileNameTextStyle: TextStyle,
    val fileMetadataTextStyle: TextStyle,
)
