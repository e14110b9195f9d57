/*
 * Zero-argument callback that boxes the captured option index and passes it to the one-argument
 * handler. The handler's return value is discarded and Unit is returned.
 */
package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexSelectAction implements Function0 {

    public final Function1 onIndexSelected;
    public final int selectedOption;

    public IndexSelectAction(Function1 onIndexSelected, int selectedOption) {
        this.onIndexSelected = onIndexSelected;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke() {
        this.onIndexSelected.invoke(Integer.valueOf(this.selectedOption));
        return Unit.INSTANCE;
    }
}
