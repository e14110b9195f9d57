/*
 * Shows three selectable purchase tiles and a label, and marks one tile as selected. The
 * constructor inflates the layout and caches the text, container and divider views. It then
 * applies texts, typefaces, colors and background resources from XML attributes, selects the
 * initial tile and wires container clicks to selectTile. selectTile drives all selection visuals:
 * container selected flags, divider colors, the label background and container backgrounds. After
 * that it notifies selectionListener. Public setters let callers replace tile texts and typefaces
 * after construction.
 */
package com.obvibex.betterdesign.views.tile

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalvivo.workoutme.R
import w3.e_2

/**
 * The selected tile is held in selectedItem. The fields below hold colors and drawable resource
 * ids that are filled from attributes once. selectTile reads them on every selection change.
 */
@Suppress("TooManyFunctions")
class PurchaseTilesView : ConstraintLayout {

    /**
     * Readable from outside, but written only from the selection attribute at construction and by
     * selectTile.
     */
    lateinit var selectedItem: PurchaseTile
        private set

    val firstTitle: AppCompatTextView
    val firstPrice: AppCompatTextView
    val firstNotice: AppCompatTextView
    val secondTitle: AppCompatTextView
    val secondPrice: AppCompatTextView
    val secondNotice: AppCompatTextView
    val thirdTitle: AppCompatTextView
    val thirdPrice: AppCompatTextView
    val thirdNotice: AppCompatTextView
    val label: AppCompatTextView
    private val firstContainer: View
    private val secondContainer: View
    private val thirdContainer: View
    private val firstDivider: View
    private val secondDivider: View
    private val thirdDivider: View

    /**
     * The defaults stand until attributes replace them. activeColor paints the first divider when
     * the first tile is selected. highlightColor paints the second or third divider when that tile
     * is selected. inactiveColor paints the other dividers.
     */
    private var highlightColor = Color.RED
    private var activeColor = Color.BLACK
    private var inactiveColor = Color.BLACK

    /**
     * Used for the label only while the second tile is selected. firstLabelBackground is used for
     * the first and third tiles.
     */
    private var selectedLabelBackground = R.drawable.bg_rounded_green_4dp

    /**
     * Used for both the second and the third tile when selected. firstSelectedBackground is used
     * only for the first tile.
     */
    private var secondSelectedBackground = R.drawable.bg_rounded_transparent_green_8dp
    private var firstSelectedBackground = R.drawable.bg_rounded_transparent_red_8dp
    private var unselectedBackground = R.drawable.bg_rounded_white_8dp
    private var firstLabelBackground = R.drawable.bg_rounded_grey_4dp

    /**
     * These arrays group views so one typeface can be applied to each group. They start empty and
     * are filled in the constructor.
     */
    private var titleViews: Array<AppCompatTextView> = arrayOf()
    private var priceViews: Array<AppCompatTextView> = arrayOf()
    private var noticeViews: Array<AppCompatTextView> = arrayOf()

    /**
     * Called at the end of every selectTile. It is still null during the constructor's initial
     * selection, so that first selection is not reported.
     */
    var selectionListener: ((PurchaseTile) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        // Attaching to this view makes the inflated children findable by the findViewById calls
        // that follow.
        LayoutInflater.from(context).inflate(R.layout.purchase_tiles_view, this, true)
        firstTitle = findViewById(R.id.tvFirstTitle)
        firstPrice = findViewById(R.id.tvFirstPrice)
        firstNotice = findViewById(R.id.tvFirstNotice)
        secondTitle = findViewById(R.id.tvSecondTitle)
        secondPrice = findViewById(R.id.tvSecondPrice)
        secondNotice = findViewById(R.id.tvSecondNotice)
        thirdTitle = findViewById(R.id.tvThirdTitle)
        thirdPrice = findViewById(R.id.tvThirdPrice)
        thirdNotice = findViewById(R.id.tvThirdNotice)
        label = findViewById(R.id.tvLabel)
        firstContainer = findViewById(R.id.containerFirst)
        secondContainer = findViewById(R.id.containerSecond)
        thirdContainer = findViewById(R.id.containerThird)

        firstDivider = findViewById(R.id.dividerFirst)
        secondDivider = findViewById(R.id.dividerSecond)
        thirdDivider = findViewById(R.id.dividerThird)

        titleViews = arrayOf(firstTitle, secondTitle, thirdTitle)
        // The label is grouped with the prices, so price typefaces also change the label.
        priceViews = arrayOf(label, firstPrice, secondPrice, thirdPrice)
        noticeViews = arrayOf(firstNotice, secondNotice, thirdNotice)

        // All attribute-driven setup, including the initial selectedItem, runs only when attrs is
        // non-null.
        attrs?.run {
            with(context.obtainStyledAttributes(this, R.styleable.PurchaseTilesView, 0, 0)) {
                // The attribute is used as an index into PurchaseTile.values() and defaults to
                // FIRST's ordinal. A value outside the array's range throws.
                selectedItem =
                    PurchaseTile.values()[getInt(
                        12,
                        PurchaseTile.FIRST.ordinal
                    )]

                // A missing string attribute yields null, which leaves the text view empty.
                label.text = getString(7)

                firstTitle.text = getString(3)
                firstPrice.text = getString(2)
                firstNotice.text = getString(1)

                secondTitle.text = getString(10)
                secondPrice.text = getString(9)
                secondNotice.text = getString(8)

                thirdTitle.text = getString(20)
                thirdPrice.text = getString(19)
                thirdNotice.text = getString(18)

                applyTypefaceFromAttr(this, 21, *titleViews)
                applyTypefaceFromAttr(this, 6, *priceViews)
                applyTypefaceFromAttr(this, 5, *noticeViews)

                // The highlight color falls back to the app's bright_green resource.
                highlightColor = getColor(
                    0,
                    ContextCompat.getColor(context, R.color.bright_green)
                )

                activeColor = getColor(11, Color.BLACK)

                selectedLabelBackground = getResourceId(
                    4,
                    R.drawable.bg_rounded_green_4dp
                )

                secondSelectedBackground = getResourceId(
                    13,
                    R.drawable.bg_rounded_transparent_green_8dp
                )

                firstSelectedBackground = getResourceId(
                    14,
                    R.drawable.bg_rounded_transparent_red_8dp
                )

                unselectedBackground = getResourceId(
                    23,
                    R.drawable.bg_rounded_white_8dp
                )

                // dark_main is the shared fallback for title, price and notice colors. testColor
                // is applied to the titles.
                val dark = ContextCompat.getColor(context, R.color.dark_main)
                val testColor = getColor(17, dark)
                firstTitle.setTextColor(testColor)
                secondTitle.setTextColor(testColor)
                thirdTitle.setTextColor(testColor)
                val priceColor = getColor(16, dark)
                firstPrice.setTextColor(priceColor)
                secondPrice.setTextColor(priceColor)
                thirdPrice.setTextColor(priceColor)
                val noticeColor = getColor(15, dark)
                firstNotice.setTextColor(noticeColor)
                secondNotice.setTextColor(noticeColor)
                thirdNotice.setTextColor(noticeColor)

                firstLabelBackground = getResourceId(
                    24,
                    R.drawable.bg_rounded_grey_4dp
                )

                // The fallback for unselected dividers is the grey_10 color resource.
                inactiveColor =
                    getColor(22, ContextCompat.getColor(context, R.color.grey_10))

                recycle()
            }
        }

        // Applies the initial visuals before any clicks are wired.
        selectTile(selectedItem)

        // A click always reapplies selection, even on the tile already selected, so the listener
        // fires again.
        firstContainer.setOnClickListener { selectTile(PurchaseTile.FIRST) }
        secondContainer.setOnClickListener { selectTile(PurchaseTile.SECOND) }
        thirdContainer.setOnClickListener { selectTile(PurchaseTile.THIRD) }
    }

    /**
     * These setters overwrite whatever text came from attributes.
     */
    fun setFirstItemTitle(formattedText: String) {
        firstTitle.text = formattedText
    }

    fun setFirstItemPrice(formattedText: String) {
        firstPrice.text = formattedText
    }

    fun setFirstItemNotice(formattedText: String) {
        firstNotice.text = formattedText
    }

    fun setSecondItemTitle(formattedText: String) {
        secondTitle.text = formattedText
    }

    fun setSecondItemPrice(formattedText: String) {
        secondPrice.text = formattedText
    }

    fun setSecondItemNotice(formattedText: String) {
        secondNotice.text = formattedText
    }

    fun setThirdItemTitle(formattedText: String) {
        thirdTitle.text = formattedText
    }

    fun setThirdItemPrice(formattedText: String) {
        thirdPrice.text = formattedText
    }

    fun setThirdItemNotice(formattedText: String) {
        thirdNotice.text = formattedText
    }

    /**
     * Applies the typeface to all three title views. The price setter also covers the label.
     */
    fun setTitleTypeface(typeface: Typeface) {
        applyTypeface(typeface, *titleViews)
    }

    fun setPriceTypeface(typeface: Typeface) {
        applyTypeface(typeface, *priceViews)
    }

    fun setNoticeTypeface(typeface: Typeface) {
        applyTypeface(typeface, *noticeViews)
    }

    /**
     * Must run while the TypedArray is still unrecycled. Without the attribute, the views keep
     * their layout typeface. The same happens if e_2.a returns null. avenir_demibold is only the
     * fallback id passed when a value exists.
     */
    private fun applyTypefaceFromAttr(typedArray: TypedArray, attrId: Int, vararg views: AppCompatTextView) {
        if (typedArray.hasValue(attrId)) {
            val typeface = e_2.a(
                typedArray.getResourceId(attrId, R.font.avenir_demibold),
                context
            )

            if (typeface != null) {
                applyTypeface(typeface, *views)
            }
        }
    }

    /**
     * Updates selectedItem first, then sets the selected flag on exactly the matching container.
     */
    private fun selectTile(tile: PurchaseTile) {
        selectedItem = tile
        when (tile) {
            PurchaseTile.FIRST -> {
                firstContainer.isSelected = true
                secondContainer.isSelected = false
                thirdContainer.isSelected = false
            }
            PurchaseTile.SECOND -> {
                firstContainer.isSelected = false
                secondContainer.isSelected = true
                thirdContainer.isSelected = false
            }
            PurchaseTile.THIRD -> {
                firstContainer.isSelected = false
                secondContainer.isSelected = false
                thirdContainer.isSelected = true
            }
            else -> {
            }
        }

        // Switches on selectedItem, which was just set to tile. For THIRD, the third divider gets
        // highlightColor and the others inactiveColor. The label gets firstLabelBackground, and
        // the third container gets secondSelectedBackground while the others get
        // unselectedBackground.
        when (selectedItem) {
            PurchaseTile.FIRST -> {
                firstDivider.setBackgroundColor(activeColor)
                secondDivider.setBackgroundColor(inactiveColor)
                thirdDivider.setBackgroundColor(inactiveColor)

                label.setBackgroundResource(firstLabelBackground)

                thirdContainer.setBackgroundResource(unselectedBackground)
                secondContainer.setBackgroundResource(unselectedBackground)
                firstContainer.setBackgroundResource(firstSelectedBackground)
            }
            PurchaseTile.SECOND -> {
                firstDivider.setBackgroundColor(inactiveColor)
                secondDivider.setBackgroundColor(highlightColor)
                thirdDivider.setBackgroundColor(inactiveColor)

                label.setBackgroundResource(selectedLabelBackground)

                firstContainer.setBackgroundResource(unselectedBackground)
                thirdContainer.setBackgroundResource(unselectedBackground)
                secondContainer.setBackgroundResource(secondSelectedBackground)
            }
            PurchaseTile.THIRD -> {
                firstDivider.setBackgroundColor(inactiveColor)
                secondDivider.setBackgroundColor(inactiveColor)
                thirdDivider.setBackgroundColor(highlightColor)

                label.setBackgroundResource(firstLabelBackground)

                firstContainer.setBackgroundResource(unselectedBackground)
                secondContainer.setBackgroundResource(unselectedBackground)
                thirdContainer.setBackgroundResource(secondSelectedBackground)
            }
            else -> {
            }
        }

        // Reports the tile only after all visuals are applied, so a listener sees a consistent
        // view.
        selectionListener?.invoke(tile)
    }

    companion object {
        private const val INITIAL_TILE_INDEX = 0

        /**
         * Shared helper that sets one typeface on each given view. It does nothing when no views
         * are passed.
         */
        fun applyTypeface(typeface: Typeface, vararg views: AppCompatTextView) {
            views.forEach { view -> view.typeface = typeface }
        }
    }
}
