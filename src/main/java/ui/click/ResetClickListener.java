/*
 * Click handler that runs the mapper's cancelDowngrade callback with Unit. The field is read at
 * click time, so a callback set after construction still fires.
 */
package ui.click;

import android.view.View;
import app.cache.state.CancelDowngradeLambda;
import kotlin.Unit;

public final class ResetClickListener implements View.OnClickListener {

    public final AuthScaleViewStateMapper mapper;

    public ResetClickListener(AuthScaleViewStateMapper authScaleViewStateMapper) {
        this.mapper = authScaleViewStateMapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CancelDowngradeLambda cancelDowngradeLambda = this.mapper.cancelDowngrade;
        // The callback may be null; then the click does nothing.
        if (cancelDowngradeLambda != null) {
            cancelDowngradeLambda.invoke(Unit.INSTANCE);
        }
    }
}
