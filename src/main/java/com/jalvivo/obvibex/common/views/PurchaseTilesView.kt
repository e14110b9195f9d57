/*
 * Shows two purchase tiles side by side and keeps exactly one of them selected. The init block
 * inflates the layout and reads labels, colors and the selected background from XML attributes,
 * then applies the starting side through selectTile. Taps on either container call selectTile
 * again. selectTile sets the selected flags, gives the accent color to the chosen tile's title and
 * price and the secondary color to the other's, swaps the sale label and tile backgrounds, and
 * reports the side to selectionListener.
 */
package com.jalvivo.obvibex.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalvivo.obvibex.common.R
import com.jalvivo.obvibex.common.model.TileSide
import com.jalvivo.obvibex.common.model.TileSide.LEFT
import com.jalvivo.obvibex.common.model.TileSide.RIGHT

class PurchaseTilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val tvSale: AppCompatTextView
    private val leftContainer: View
    private val tvLeftTitle: AppCompatTextView
    /**
     * Writable from outside; reassigning it does not put the new view into the layout, but
     * selectTile will then color whatever view it points to.
     */
    lateinit var tvLeftPrice: AppCompatTextView
    private val tvLeftNotice: AppCompatTextView
    private val rightContainer: View
    private val tvRightTitle: AppCompatTextView
    lateinit var tvRightPrice: AppCompatTextView
    private val tvRightNotice: AppCompatTextView

    private var accentColor: Int = Color.RED
    private var secondaryColor: Int = Color.BLACK

    /**
     * Still null when init calls selectTile, so a listener set after construction hears only later
     * taps.
     */
    var selectionListener: ((TileSide) -> Unit)? = null
    /**
     * Assigned on every init path; afterwards only selectTile changes it.
     */
    lateinit var selectedItem: TileSide
        private set
    /**
     * Background for whichever tile is selected; the unselected tile gets the plain white
     * drawable.
     */
    @DrawableRes
    private var selectedBackgroundRes = R.drawable.bg_rounded_green_border_8dp

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.purchase_tiles_view, this, true)
        tvSale = view.findViewById(R.id.tvSale)
        leftContainer = view.findViewById(R.id.containerLeft)
        tvLeftTitle = view.findViewById(R.id.tvLeftTitle)
        tvLeftPrice = view.findViewById(R.id.tvLeftPrice)
        tvLeftNotice = view.findViewById(R.id.tvLeftNotice)
        rightContainer = view.findViewById(R.id.containerRight)
        tvRightTitle = view.findViewById(R.id.tvRightTitle)
        tvRightPrice = view.findViewById(R.id.tvRightPrice)
        tvRightNotice = view.findViewById(R.id.tvRightNotice)

        // Without attributes, as when built in code, texts stay as the layout sets them and colors
        // keep the field defaults (red accent, black secondary) rather than the XML default green
        // accent.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.PurchaseTilesView,
                0,
                0
            )

            // The attribute holds an ordinal of TileSide, defaulting to LEFT.ordinal; an index
            // outside values() throws.
            selectedItem = TileSide.values()[typedArray.getInt(R.styleable.PurchaseTilesView_selectedItem, LEFT.ordinal)]
            // An absent string attribute yields null, which clears the text the layout gave this
            // view.
            tvSale.text = typedArray.getString(R.styleable.PurchaseTilesView_saleLabel)
            tvLeftTitle.text = typedArray.getString(R.styleable.PurchaseTilesView_leftTitle)
            tvLeftPrice.text = typedArray.getString(R.styleable.PurchaseTilesView_leftPrice)
            tvLeftNotice.text = typedArray.getString(R.styleable.PurchaseTilesView_leftNotice)
            tvRightTitle.text = typedArray.getString(R.styleable.PurchaseTilesView_rightTitle)
            tvRightPrice.text = typedArray.getString(R.styleable.PurchaseTilesView_rightPrice)
            tvRightNotice.text = typedArray.getString(R.styleable.PurchaseTilesView_rightNotice)
            accentColor = typedArray.getColor(R.styleable.PurchaseTilesView_accentColor,
                ContextCompat.getColor(context, R.color.green_main)
            )
            secondaryColor = typedArray.getColor(R.styleable.PurchaseTilesView_secondaryColor, Color.BLACK)
            selectedBackgroundRes = typedArray.getResourceId(R.styleable.PurchaseTilesView_selectedBackgroundResource, R.drawable.bg_rounded_green_border_8dp)
            // Recycle only after every read, since the array must not be used afterwards.
            typedArray.recycle()
        } else {
            selectedItem = LEFT
        }

        // Applies the starting colors and backgrounds so the view is consistent before any tap.
        selectTile(selectedItem)

        leftContainer.setOnClickListener { selectTile(LEFT) }
        rightContainer.setOnClickListener { selectTile(RIGHT) }
    }

    // Marks the chosen tile, recolors both tiles and notifies the listener.
    private fun selectTile(selected: TileSide) {
        selectedItem = selected
        // Exactly one container ends up marked selected.
        when (selectedItem) {
            LEFT -> {
                leftContainer.isSelected = true
                rightContainer.isSelected = false
            }
            RIGHT -> {
                rightContainer.isSelected = true
                leftContainer.isSelected = false
            }
        }

        when (selectedItem) {
            LEFT -> {
                tvLeftTitle.setTextColor(accentColor)
                tvLeftPrice.setTextColor(accentColor)
                tvRightTitle.setTextColor(secondaryColor)
                tvRightPrice.setTextColor(secondaryColor)
                // The sale label's background follows the selection: green-stroked for LEFT,
                // grey-stroked for RIGHT.
                tvSale.setBackgroundResource(R.drawable.bg_rounded_green_white_stroke)
                leftContainer.setBackgroundResource(selectedBackgroundRes)
                rightContainer.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
            }
            RIGHT -> {
                tvLeftTitle.setTextColor(secondaryColor)
                tvLeftPrice.setTextColor(secondaryColor)
                tvRightTitle.setTextColor(accentColor)
                tvRightPrice.setTextColor(accentColor)
                tvSale.setBackgroundResource(R.drawable.bg_rounded_grey_white_stroke)
                leftContainer.setBackgroundResource(R.drawable.bg_rounded_white_8dp)
                rightContainer.setBackgroundResource(selectedBackgroundRes)
            }
        }
        // Fires on every call, including a tap on the tile that is already selected.
        selectionListener?.invoke(selectedItem)
    }
}
