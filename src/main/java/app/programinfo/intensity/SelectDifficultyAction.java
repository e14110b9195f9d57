/*
 * Item click callback that toggles one difficulty level in the shared multi-select state. The
 * level is read from the captured list item at call time, and an empty set is passed as the second
 * toggleItem argument.
 */
package app.programinfo.intensity;

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import app.ui.collection.MultiSelectState;

public final class SelectDifficultyAction implements Function0 {
    public final MultiSelectState $repository;
    public final IntensityLevelListItem $selection;

    public SelectDifficultyAction(MultiSelectState multiSelectState, IntensityLevelListItem intensityLevelListItem) {
        this.$repository = multiSelectState;
        this.$selection = intensityLevelListItem;
    }

    @Override
    public final Object invoke() {
        DifficultyLevel intensity = this.$selection.intensity;
        // Because it toggles, two calls on the same item return the level to its earlier selection
        // state.
        this.$repository.toggleItem(intensity, EmptySet.INSTANCE);
        return Unit.INSTANCE;
    }
}
