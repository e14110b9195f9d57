package com.jalvivo.obvibex.zenviria.sections.purchase

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import purchases.TileItem
import purchases.TileView
import ui.DimensionConverter

/*
VerticalPurchasesTilesView is a custom view that displays a list of TileItems as TileViews in a vertical layout.
* It uses a LinearLayout as its base and dynamically adds the provided list of TileItems as TileViews,
* with a space after every tile except the last one.
*
* 'spacing' is the space between the tiles in pixels.
*/
public class VerticalPurchasesTilesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    /**
     * 8dp is converted to pixels once, at construction, and used as the height of each Space
     * between tiles.
     */
    private val spacing: Int = DimensionConverter.dpToPx(context, 8f)

    public var items: List<TileItem> = emptyList()
        set(value) {
            field = value
            // Every assignment rebuilds all children, and selectedItem is left unchanged. An empty
            // list leaves no children.
            removeAllViews()
            value.forEach { item ->
                addView(TileView(context).apply {
                    tileItem = item

                    setOnClickListener {
                        selectedItem = item
                    }
                })

                if (item != value.last()) {
                    addView(
                        Space(context).apply {
                            layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spacing)
                        }
                    )
                }
            }
        }

    public var selectedItem: TileItem? = null
        set(value) {
            field = value

            // onSelected fires on every assignment, even when the same item is chosen again. Null
            // invokes nothing and unhighlights every tile.
            value?.onSelected?.invoke()

            (0 until childCount)
                .map { getChildAt(it) }
                .map { it as? TileView }
                .forEach { it?.setSelectedTile(it.tileItem == value) }
        }

    init {
        orientation = VERTICAL
    }
}
