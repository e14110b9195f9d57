/*
 * Builds a two-option switch from three stacked children: a full-size SlidingView, then two
 * identical rows that each hold a left and a right label. The constructor reads padding, text
 * size, colour and the two texts from styled attributes before it makes any label, because
 * createLabel and createLabelsLayout read those fields. The lower row is recoloured grey, and the
 * upper row is handed to the SlidingView as its clipped view. setOpen$app_chinaRelease and
 * setSlideListener forward straight to that view.
 */
package com.jalvivo.obvibex.presentation.custom.slidingswitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalvivo.workoutme.R;

import java.util.ArrayList;

public final class SlidingSwitch extends FrameLayout {

    private SlidingView thumb;
    private LinearLayout labelsLayout;
    /**
     * Each label row adds one entry to each list, so index 0 is the grey row and index 1 is the
     * row given to the thumb.
     */
    private final ArrayList<TextView> leftLabels = new ArrayList<>(2);
    private final ArrayList<TextView> rightLabels = new ArrayList<>(2);
    private Typeface typeface;
    private int textPaddingBottom;
    private int textPaddingHorizontal;
    private int textSize;
    private int textColor;
    private String leftText;
    private String rightText;

    public SlidingSwitch(Context context) {
        this(context, null, 0);
    }

    public SlidingSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, com.jalvivo.obvibex.R.styleable.SlidingSwitch,
                defStyleAttr, 0);
        // Unset attributes fall back to zero padding, 16 pixels of text and black.
        textPaddingBottom = ta.getDimensionPixelSize(5, 0);
        textPaddingHorizontal = ta.getDimensionPixelSize(4, 0);
        textSize = ta.getDimensionPixelSize(7, 16);
        textColor = ta.getColor(8, Color.BLACK);
        leftText = ta.getString(1);
        rightText = ta.getString(6);

        ta.recycle();

        // The font is loaded before the rows are built, since createLabel applies it to every
        // label.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.nunito_regular);
        this.typeface = typeface;

        thumb = new SlidingView(context, attrs, defStyleAttr);
        thumb.setLayoutParams(new LayoutParams(-1, -1));
        // The thumb is added first, so it is drawn beneath both label rows.
        this.addView(thumb);

        // First label row; its labels are tinted grey
        createLabelsLayout(context, attrs);
        int softGrey = ResourcesCompat.getColor(getResources(), R.color.colorSoftGrey, null);
        leftLabels.get(0).setTextColor(softGrey);
        rightLabels.get(0).setTextColor(softGrey);
        // Second label row, clipped by the sliding view
        labelsLayout = createLabelsLayout(context, attrs);
        thumb.setClippedView(labelsLayout);
    }

    private LinearLayout createLabelsLayout(Context context, AttributeSet attrs) {
        // The row is built with the switch's own attribute set. Its left and right padding is then
        // overwritten with the horizontal text padding, while its top and bottom padding are kept.
        LinearLayout l = new LinearLayout(context, attrs);
        l.setOrientation(LinearLayout.HORIZONTAL);
        l.setLayoutParams(new LayoutParams(-1, -1));
        l.setPadding(textPaddingHorizontal, l.getPaddingTop(), textPaddingHorizontal, l.getPaddingBottom());
        this.addView(l);
        // Text labels
        TextView tv = createLabel(context, leftText);
        l.addView(tv);
        leftLabels.add(tv);
        tv = createLabel(context, rightText);
        l.addView(tv);
        rightLabels.add(tv);
        return l;
    }

    private TextView createLabel(Context context, CharSequence text) {
        TextView tv = new TextView(context);
        // Zero width with weight 1 splits the row evenly between the two labels.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
        tv.setTextColor(textColor);
        tv.setText(text);
        // The size was read in pixels, so it is applied in pixels rather than in scaled units.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setMaxLines(3);
        tv.setTypeface(typeface);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(textPaddingHorizontal, 0, textPaddingHorizontal, textPaddingBottom);
        return tv;
    }

    public final void setOpen$app_chinaRelease(boolean open) {
        thumb.setState(open);
    }

    public final void setSlideListener(SlideListener slideListener) {
        thumb.setSlideListener(slideListener);
    }

}
