/*
 * Compose callback that holds the props, padding and flags for one call and replays them into
 * StoriesLessonsAttachment.renderStoriesAttachment when invoked with a Composer.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;

import solmelin.stories.LessonsScreenProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ArticleListComposable implements Function2 {

    public final LessonsScreenProps props;

    public final PaddingValues padding;
    /**
     * Changed flags captured at creation and reused on every replay of this content.
     */
    public final int changed;

    public ArticleListComposable(LessonsScreenProps lessonsScreenProps, PaddingValues padding, int i) {
        this.props = lessonsScreenProps;
        this.padding = padding;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set before forwarding; for example, stored flags 4 become 5, and 5
        // stays 5.
        StoriesLessonsAttachment.renderStoriesAttachment(this.props, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
