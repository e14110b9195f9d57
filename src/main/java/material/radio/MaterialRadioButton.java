/*
 * Radio button that wraps its context with the radio button style's theme, reads two styled
 * attributes when built, and can tint its button from theme colors. The constructor may apply an
 * explicit tint and stores the theme-colors flag. onAttachedToWindow applies the theme tint only
 * if the flag is set and no tint exists, and setUseMaterialThemeColors switches it on or off at
 * any time. The theme tint list is built once and cached.
 */
package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.jalvivo.workoutme.R;

import ah1.ThemeColorResolver;
import gh1.ThemeEnforcementHelper;
import textappearance.ThemedAttributeReader;
import pg1.RadioButtonStyleable;
import vh1.RadioThemeWrapper;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * State rows for the tint list, in the same order as the colors built in
     * getMaterialThemeColorsTintList; a negated attribute means that state must be absent.
     * ColorStateList uses the first row that matches, so the order matters.
     */
    public static final int[][] ENABLED_STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Cached tint list, null until first needed; it keeps the theme colors resolved at that
     * moment.
     */
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(@NonNull Context context, AttributeSet attrs) {
        super(RadioThemeWrapper.wrap(context, attrs, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs,
                R.attr.radioButtonStyle);
        // Attributes are read from getContext(), the context the view holds after super, not from
        // the raw constructor parameter.
        Context clippingContext = getContext();
        TypedArray array =
                ThemeEnforcementHelper.obtainStyledAttributes(
                        clippingContext,
                        attrs,
                        RadioButtonStyleable.radioButtonAttrs,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton,
                        new int[0]);
        // Index 0 is the first entry of radioButtonAttrs; the tint is set only when the layout or
        // style defines it.
        if (array.hasValue(0)) {
            setButtonTintList(ThemedAttributeReader.getColorStateList(
                    0, clippingContext, array));
        }
        // Index 1 defaults to false when absent; applying the theme tint is left to
        // onAttachedToWindow.
        useMaterialThemeColors = array.getBoolean(1, false);
        // The TypedArray is recycled after the last read and must not be used after this line.
        array.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (themeTintList == null) {
            int[] colorStates = new int[ENABLED_STATES.length];
            int colorControlActivated =
                    ThemeColorResolver.resolveColor(R.attr.colorControlActivated, this);
            int colorOnSurface =
                    ThemeColorResolver.resolveColor(R.attr.colorOnSurface, this);
            int colorSurface =
                    ThemeColorResolver.resolveColor(R.attr.colorSurface, this);

            // Entry i pairs with ENABLED_STATES[i]: enabled and checked uses colorControlActivated
            // at 1, enabled and unchecked uses colorOnSurface at 0.54, and both disabled states
            // use colorOnSurface at 0.38, each combined with colorSurface.
            colorStates[0] = ThemeColorResolver.blendColors(colorSurface, 1f, colorControlActivated);
            colorStates[1] = ThemeColorResolver.blendColors(colorSurface, 0.54f, colorOnSurface);
            colorStates[2] = ThemeColorResolver.blendColors(colorSurface, 0.38f, colorOnSurface);
            colorStates[3] = ThemeColorResolver.blendColors(colorSurface, 0.38f, colorOnSurface);

            themeTintList = new ColorStateList(ENABLED_STATES, colorStates);
        }

        return themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint that is already set, from XML or from code, takes precedence over the theme
        // colors.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean value) {
        useMaterialThemeColors = value;
        if (value) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing false clears the tint entirely rather than restoring any tint set earlier.
            setButtonTintList(null);
        }
    }

}
