/*
 * Composable lambda that reruns ModalSheet with the sheet model, ModalBottomSheetState and content
 * lambda captured at construction, supplying the composer it is given.
 */
package pridatro;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.webtag.SelectWebTagBottomSheetModel;

public final class ComposableWrapper implements Function2<Composer, Integer, Unit> {
    public final SelectWebTagBottomSheetModel provider;
    public final ModalBottomSheetState state;
    /**
     * content is forwarded to ModalSheet as is and never called here.
     */
    public final Function2 content;

    /**
     * The changed parameter is discarded and only the three references are kept; invoke supplies
     * its own fixed mask.
     */
    public ComposableWrapper(SelectWebTagBottomSheetModel provider, ModalBottomSheetState state, Function2 content, int changed) {
        this.provider = provider;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // This always passes RecomposeScopeImplKt.updateChangedFlags(65), so the incoming mask is not forwarded.
        PridaTroScreenKt.ModalSheet(this.provider, this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
