/*
 * Composable lambda taking a Composer and changed flags. The fragment constructor sets kind 0,
 * whose body collects the fragment view model's viewState as Compose state and renders it with
 * PelviVanViewStateMapper.renderContent. The DebugPanelFeatureItem constructor sets kind 1, whose
 * body draws that item with DebugPanelRow. Each constructor stores a target of the type its kind
 * later casts to.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.SnapshotStateKt;
import app.session5.DebugPanelFeatureItem;
import app.session5.RootDebugPanelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Holds two composable lambda bodies; kind selects which one runs.
public final class SedentaryReminderComposable implements Function2 {
    public final int kind;

    public final Object target;

    public SedentaryReminderComposable(BandSedentaryReminderFragment target) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BandSedentaryReminderFragment fragment = (BandSedentaryReminderFragment) target;
                    Composer composer = (Composer) composerArg;
                    // Only the low two bits of changed are tested below. A value of 2 or 6 with a
                    // skipping composer skips; 0, 1 or 3, or any value with a non-skipping
                    // composer, renders.
                    int changed = (Integer) changedArg;
                    // Content is rendered only when this check passes. Otherwise composer.skipToGroupEnd() runs
                    // and nothing is drawn this pass.
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        // collectAsState subscribes this composition to viewState, so each new
                        // view state recomposes this body and renders again.
                        PelviVanViewStateMapper.renderContent((SedentaryReminderViewState) SnapshotStateKt.collectAsState(((BandSedentaryReminderViewModel) fragment.viewModel.getValue()).viewState, composer, 0).getValue(), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DebugPanelFeatureItem item = (DebugPanelFeatureItem) target;
                    Composer composer = (Composer) composerArg;
                    // The flags passed to DebugPanelRow come from the fixed value 9 run through
                    // updateChangedFlags; changedArg plays no part in this branch.
                    RootDebugPanelScreenKt.DebugPanelRow(item, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
        }
    }

    public SedentaryReminderComposable(DebugPanelFeatureItem target, int changed) {
        kind = 1;
        this.target = target;
    }
}
