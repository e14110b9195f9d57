/*
 * Formats the weight currently selected in a picker as text. It uses the measurement system
 * derived from the picker's weight unit and the locale from the locale info.
 */
package app.solrilor;

import scale.viewstate.WeightFormatter;

import app.locale.formatting.LocaleInfo;

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit;
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import picker.WeightPickerState;

import ui.training.labels.StringProvider;

public final class FormattedWeightProvider implements Function0 {
    public final WeightPickerState weightPickerState;
    public final WeightUnit weightUnit;
    public final LocaleInfo localeInfo;
    public final StringProvider stringProvider;

    public FormattedWeightProvider(WeightPickerState weightPickerState, WeightUnit weightUnit, LocaleInfo localeInfo, StringProvider stringProvider) {
        this.weightPickerState = weightPickerState;
        this.weightUnit = weightUnit;
        this.localeInfo = localeInfo;
        this.stringProvider = stringProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read on each call, so repeated calls follow the picker's current selection.
        double dValue = this.weightPickerState.selectedValue.value();
        MeasurementSystem measurementSystem = EditUnusualSolriLorEntryScreenKt.toMeasurementSystem(this.weightUnit);
        Locale locale = this.localeInfo.getLocale();
        // The $default bridge fills in the formatter's parameters that are not supplied here, as
        // selected by the trailing mask argument.
        return WeightFormatter.formatWeight$default(dValue, measurementSystem, this.stringProvider, locale, 1);
    }
}
