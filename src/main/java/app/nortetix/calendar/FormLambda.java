/*
 * Holds the eight arguments of a ProgramOverview call and replays them when invoked with a
 * Composer. This lets the same program overview be composed again with identical inputs: three
 * strings, progress, the settings and stages view states, a modifier and a click callback.
 * Construction only stores references, and nothing is computed until invoke runs. Each invoke
 * makes exactly one ProgramOverview call.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.settings.ProgramProgress;
import app.compose.settings.ProgramSettingsViewState;
import app.compose.settings.ProgramStagesViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final String description;
    public final ProgramProgress progress;
    public final ProgramSettingsViewState settingsViewState;
    public final ProgramStagesViewState stagesViewState;
    public final Modifier modifier;
    /**
     * Passed through to ProgramOverview as its click handler, and this class never calls it
     * itself.
     */
    public final Function0 onClick;

    public FormLambda(String str, String str2, String str3, ProgramProgress programProgress, ProgramSettingsViewState programSettingsViewState, ProgramStagesViewState programStagesViewState, Modifier modifier, Function0 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.progress = programProgress;
        this.settingsViewState = programSettingsViewState;
        this.stagesViewState = programStagesViewState;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        String titleText = this.title;
        String subtitleText = this.subtitle;
        String descriptionText = this.description;
        ProgramProgress programProgress = this.progress;
        ProgramSettingsViewState programSettingsViewState = this.settingsViewState;
        ProgramStagesViewState programStagesViewState = this.stagesViewState;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        // Both arguments are cast, so a caller passing anything other than a Composer and a Number
        // gets a ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The argument order must match ProgramOverview's parameters exactly. The three strings
        // share a type, so a swap would still compile but show the wrong text. The flag value is a
        // fixed constant passed through updateChangedFlags.
        ProgramOverviewComposables.ProgramOverview(titleText, subtitleText, descriptionText, programProgress, programSettingsViewState, programStagesViewState, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(262145));
        return Unit.INSTANCE;
    }

}
