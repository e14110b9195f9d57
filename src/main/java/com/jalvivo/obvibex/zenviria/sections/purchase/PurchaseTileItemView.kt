/*
 * Draws one purchase tile: a hint, a title, a subtitle, a week price and its subtitle, plus a
 * check icon. The constructor inflates the binding and seeds each text from its XML attribute.
 * Each text property writes straight into its TextView, and selectedTile switches the whole tile
 * between the selected and unselected set of resources.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalvivo.obvibex.zenviria.PurchaseTileAttrs
import com.jalvivo.obvibex.zenviria.databinding.PurchaseTileBinding
import com.jalvivo.obvibex.zenviria.ui.utils.TypedArrayHelper
import com.jalvivo.workoutme.R

class PurchaseTileItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    // Each pair holds resource IDs, selected first then unselected. refreshTileStyle picks one
    // from each pair.
    private val selectedTextColor = R.color.white
    private val unselectedTextColor = R.color.primary_dark
    private val selectedCheckIcon = R.drawable.ic_checkbox_selected
    private val unselectedCheckIcon = R.drawable.ic_checkbox_not_selected
    private val selectedBackground = R.drawable.bg_purchase_tile_selected
    private val unselectedBackground = R.drawable.bg_purchase_tile_unselected
    private val selectedHintBackground = R.drawable.bg_purchase_tile_hint_selected
    private val unselectedHintBackground = R.drawable.bg_purchase_tile_hint_unselected

    private val binding: PurchaseTileBinding

    var hintText: String = ""
        set(value) {
            field = value
            binding.tvPurchaseTileHint.text = value
        }

    var titleText: String = ""
        set(value) {
            field = value
            binding.tvPurchaseTileTitle.text = value
        }

    var subtitleText: String = ""
        set(value) {
            field = value
            binding.tvPurchaseTileSubTitle.text = value
        }

    var weekPriceText: String = ""
        set(value) {
            field = value
            binding.tvPurchaseTileWeekPrice.text = value
        }

    var weekPriceSubtitleText: String = ""
        set(value) {
            field = value
            binding.tvPurchaseTileWeekPriceSubtitle.text = value
        }

    // Every assignment restyles the tile, even when the value does not change.
    var selectedTile: Boolean = false
        set(value) {
            field = value
            refreshTileStyle()
        }

    init {
        // Must come before the attribute reads, because the property setters used below write into
        // binding.
        binding = PurchaseTileBinding.inflate(LayoutInflater.from(context), this, true)
        // Reads against the PurchaseTileItemView styleable with no default style attribute or
        // resource.
        val attrsArray = context.obtainStyledAttributes(
            attrs,
            PurchaseTileAttrs.PurchaseTileItemView,
            0,
            0
        )
        // Indices refer to attributes of the PurchaseTileItemView styleable
        hintText = TypedArrayHelper.readString(attrsArray, 0)
        titleText = TypedArrayHelper.readString(attrsArray, 3)
        subtitleText = TypedArrayHelper.readString(attrsArray, 2)
        weekPriceText = TypedArrayHelper.readString(attrsArray, 5)
        weekPriceSubtitleText = TypedArrayHelper.readString(
            attrsArray,
            4
        )
        // The selected state defaults to false when the attribute is absent, and this setter
        // already restyles the tile.
        selectedTile = attrsArray.getBoolean(1, false)
        // Returns the TypedArray for reuse, so it must not be read after this line.
        attrsArray.recycle()
        refreshTileStyle()
    }

    // Applies one text color to the title, subtitle and both price views, but not to the hint. The
    // hint changes only its background. Resources are resolved with a null theme.
    private fun refreshTileStyle() {
        val textColor = if (selectedTile) selectedTextColor else unselectedTextColor
        val tintColor = resources.getColor(textColor, null)

        binding.tvPurchaseTileTitle.setTextColor(tintColor)
        binding.tvPurchaseTileSubTitle.setTextColor(tintColor)
        binding.tvPurchaseTileWeekPrice.setTextColor(tintColor)
        binding.tvPurchaseTileWeekPriceSubtitle.setTextColor(tintColor)

        val checkIcon = if (selectedTile) selectedCheckIcon else unselectedCheckIcon
        binding.ivCheckPurchaseTile.setImageDrawable(resources.getDrawable(checkIcon, null))

        val tileBackground = if (selectedTile) selectedBackground else unselectedBackground
        binding.purchaseTileLayout.background = resources.getDrawable(tileBackground, null)

        val hintBackground = if (selectedTile) selectedHintBackground else unselectedHintBackground
        binding.tvPurchaseTileHint.background = resources.getDrawable(hintBackground, null)
    }
}
