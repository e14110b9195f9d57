package app.designsystem.bottomsheet

import androidx.compose.foundation.layout.ColumnScope

/**
 * The receiver of [BottomSheet]'s content: the sheet lays its content out in a column.
 */
typealias BottomSheetScope = ColumnScope
