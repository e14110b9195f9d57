/*
 * Holds an image source, a program progress and a stages view state. When invoked with a Composer
 * it passes them to ProgramHeader, so the header can be composed again with the same values.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;

import app.compose.settings.ProgramProgress;
import app.compose.settings.ProgramStagesViewState;
import app.imagesource.ImageSource;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedLambda implements Function2 {

    public final ImageSource imageSource;
    public final ProgramProgress progress;
    public final ProgramStagesViewState stagesViewState;
    /**
     * Supplied by the creator and reused on every invoke, with only its lowest bit changed before
     * the call.
     */
    public final int changedFlags;

    public SpacedLambda(ImageSource imageSource, ProgramProgress programProgress, ProgramStagesViewState programStagesViewState, int i) {
        this.imageSource = imageSource;
        this.progress = programProgress;
        this.stagesViewState = programStagesViewState;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        ImageSource image = this.imageSource;
        ProgramProgress programProgress = this.progress;
        ProgramStagesViewState programStagesViewState = this.stagesViewState;
        int flags = this.changedFlags;
        // The Composer argument is cast directly, so anything else fails with ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The order is image, progress, stages, Composer, then flags, matching ProgramHeader's
        // parameters.
        ProgramOverviewComposables.ProgramHeader(image, programProgress, programStagesViewState, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

}
