/*
 * One Function2 class serves two restart lambdas. Kind 0 re-invokes MessageListKt.MessageBody for
 * a message, and kind 1 re-invokes HrvChartKt.HrvChartHeader for chart data. Each constructor
 * fixes the kind and fills the shared Object fields with its own types, which invoke casts back in
 * each branch.
 */
package app.option.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chart.HrvChartKt;
import app.heartrate.ChartDataWithAverage;

public final class MessageOrChartContentLambda implements Function2 {
    /**
     * Set to 0 by the message constructor and to 1 by the chart constructor; invoke switches on
     * it.
     */
    public final int kind;
    /**
     * Holds a Function2 content slot for kind 0, or a Modifier for kind 1.
     */
    public final Object $content;
    /**
     * Holds the message list for kind 0, or the ChartType for kind 1.
     */
    public final Object $items;
    /**
     * Holds the Message for kind 0, or the ChartDataWithAverage for kind 1.
     */
    public final Object $message;
    /**
     * The only typed field, used by both branches: it goes to MessageBody after the content slot
     * and to HrvChartHeader before the modifier.
     */
    public final Function0<Unit> $onAction;

    /**
     * The trailing int is not stored by either constructor; both branches pass RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public MessageOrChartContentLambda(Message message, List list, Function2 function2, Function0 function0, int i) {
        this.kind = 0;
        this.$message = message;
        this.$items = list;
        this.$content = function2;
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Message message = (Message) this.$message;
                List list = (List) this.$items;
                Function2 function2 = (Function2) this.$content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageListKt.MessageBody(message, list, function2, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ChartDataWithAverage chartDataWithAverage = (ChartDataWithAverage) this.$message;
                ChartType chartType = (ChartType) this.$items;
                Modifier modifier = (Modifier) this.$content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                HrvChartKt.HrvChartHeader(chartDataWithAverage, chartType, this.$onAction, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public MessageOrChartContentLambda(ChartDataWithAverage chartDataWithAverage, ChartType chartType, Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.$message = chartDataWithAverage;
        this.$items = chartType;
        this.$onAction = function0;
        this.$content = modifier;
    }
}
