package nortetix.screens.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

import stress2.StressStatsKt;

/**
 * Composable wrapper with two layouts. Despite the field names, kind 0 keeps the LoadedState in
 * modifier and the click callback in items. Kind 1 keeps a Modifier and an ArrayList of labels.
 */
public final class ListLambda implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object items;

    public ListLambda(NorteTixViewState.LoadedState state, Function0 onClick) {
        this.kind = 0;
        this.modifier = state;
        this.items = onClick;
    }

    // Constructor for case 1
    public ListLambda(int flags, Modifier modifier, ArrayList items) {
        this.kind = 1;
        this.modifier = modifier;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int k = kind;
        
        switch (k) {
            case 0: {
                NorteTixViewState.LoadedState state = (NorteTixViewState.LoadedState) modifier;
                Function0 onClick = (Function0) items;
                Composer composer = (Composer) o1;
                
                if ((((Integer) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Passes 0 here rather than the incoming changed value.
                    NorteTixSectionsKt.WorkoutHeader(state, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            
            default: {
                Modifier m = (Modifier) modifier;
                ArrayList labels = (ArrayList) items;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The incoming Integer is only null-checked. LabelRow takes the RecomposeScopeImplKt.updateChangedFlags result
                // first and the Modifier after the composer.
                StressStatsKt.LabelRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, m, labels);
                return Unit.INSTANCE;
            }
        }
    }
}
