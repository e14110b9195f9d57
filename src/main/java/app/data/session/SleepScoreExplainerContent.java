/*
 * Composable content that resolves the fragment's content delegate, collects that object's state
 * as Compose state, and renders Section with the current Profile. Because the collected value is
 * read inside the body, each new emitted state triggers recomposition and a fresh Section. When
 * the low flag bits equal 2 and the composer is skipping, the group is skipped instead.
 */
package app.data.session;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.SleepScoreExplainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

import androidx.compose.runtime.SnapshotStateKt;

public final class SleepScoreExplainerContent implements Function2 {
    public final SleepScoreExplainerFragment fragment;

    public SleepScoreExplainerContent(SleepScoreExplainerFragment sleepScoreExplainerFragment) {
        this.fragment = sleepScoreExplainerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // Throws ClassCastException if the delegate is not a Lazy, its value is not a
            // CancelDowngradeLambda, or the state value is not a Profile.
            SleepScoreSectionContent.Section((Profile) SnapshotStateKt.collectAsState(((CancelDowngradeLambda) ((Lazy) this.fragment.contentDelegate).getValue()).state, null, composer, 0, 1).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
