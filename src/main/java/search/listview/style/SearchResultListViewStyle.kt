/*
 * Holds the visual settings for the search result list: background, info bar, empty state and
 * progress visuals, message preview style, and item sizing, spacing and separator. The class
 * implements ViewLayoutMarker.
 */
package search.listview.style

import android.graphics.drawable.Drawable
import app.chat.format.ViewLayoutMarker
import app.messagepreview.MessagePreviewStyle
import app.textstyle.TextStyle

data class SearchResultListViewStyle(
    val backgroundColor: Int,
    val searchInfoBarBackground: Drawable,
    val searchInfoBarTextStyle: TextStyle,
    val emptyStateIcon: Drawable,
    val emptyStateTextStyle: TextStyle,
    val progressBarIcon: Drawable,
    val messagePreviewStyle: MessagePreviewStyle,
    val itemHeight: Int,
    val itemMarginStart: Int,
    val itemMarginEnd: Int,
    val itemTitleMarginStart: Int,
    val itemVerticalSpacerHeight: Int,
    val itemVerticalSpacerPosition: Float,
    val itemSeparator: Drawable
) : ViewLayoutMarker
