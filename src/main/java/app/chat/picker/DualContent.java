/*
 * Holds two untyped values and a kind tag. On invoke it casts the values to the types that kind
 * needs and composes the matching piece: a food score graph for kind 0, or a group challenge card
 * for any other kind.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges.components.GroupChallengeActiveCardKt;
import app.challenges.state.GroupChallengeListItemProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The third int is not kept; only i2 picks the branch. The first two arguments must match the
     * types that branch casts them to, or invoke throws ClassCastException.
     */
    public DualContent(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FoodScoreGraphData foodScoreGraphData = (FoodScoreGraphData) this.first;
                FoodScoreViewStateMapperProvider onRangeSelect = (FoodScoreViewStateMapperProvider) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MyProfileViewStateMapper.FoodScoreGraph(foodScoreGraphData, onRangeSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every kind other than 0, such as 1 or 7, lands here and treats first as the list
            // item props and second as the Modifier.
            default:
                GroupChallengeListItemProps item = (GroupChallengeListItemProps) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GroupChallengeActiveCardKt.GroupChallengeActiveCard(item, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
