/*
 * Keeps the arguments of NutritionCardKt.SuperFoodSection (a RecommendationItem, a long text size,
 * a list, a modifier and a MarkupParser). It replays them on invoke, so the section can be
 * recomposed as a Function2<Composer, Integer, Unit>.
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkupTextLambda implements Function2<Composer, Integer, Unit> {

    /**
     * The list reference is stored as given, so changes its owner makes to that list are seen on
     * the next invoke.
     */
    public final List items;

    public final MarkupParser parser;

    public final DalnoLorDialogState.RecommendationState.RecommendationItem viewState;

    public final Modifier modifier;

    /**
     * Forwarded unchanged as SuperFoodSection's second argument.
     */
    public final long textSize;

    public MarkupTextLambda(DalnoLorDialogState.RecommendationState.RecommendationItem recommendationItem, long j, List list, Modifier modifier, MarkupParser markupParser, int i) {
        this.viewState = recommendationItem;
        this.textSize = j;
        this.items = list;
        this.modifier = modifier;
        this.parser = markupParser;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // The fixed flags RecomposeScopeImplKt.updateChangedFlags(1) are passed instead of the caller's.
        NutritionCardKt.SuperFoodSection(this.viewState, this.textSize, this.items, this.modifier, this.parser, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
