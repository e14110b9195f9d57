package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import app.appbar.TopBarKt;

import app.ui.components3.VisibilityMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Top bar for the loading state, drawn with VisibilityMode.NeverVisible.
 */
public final class TitleTextLambda implements Function2 {
    public final NorteTixViewState.LoadingState state;

    public TitleTextLambda(NorteTixViewState.LoadingState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        
        if ((((Integer) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
            String title;
            // nameResId must be non-null here because intValue is called on it directly. A null
            // string result falls back to an empty title.
            Number nameResId = state.nameResId;
            composer.startReplaceGroup(-974761586);
            title = StringResources_androidKt.stringResource(nameResId.intValue(), new Object[0], composer, 0);
            composer.endReplaceGroup();
            
            if (title == null) {
                title = "";
            }
            
            TopBarKt.topBar(title, null, null, 0L, VisibilityMode.NeverVisible.INSTANCE,
                    composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
