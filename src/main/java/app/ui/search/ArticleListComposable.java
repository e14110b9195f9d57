package app.ui.search;

import androidx.compose.runtime.Composer;

import solmelin.stories.LessonsScreenProps;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.i2_2;

public final class ArticleListComposable implements Function2 {

    public final LessonsScreenProps props;

    public final i2_2 padding;
    public final int changed;

    public ArticleListComposable(LessonsScreenProps lessonsScreenProps, i2_2 padding, int i) {
        this.props = lessonsScreenProps;
        this.padding = padding;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        StoriesLessonsAttachment.renderStoriesAttachment(this.props, this.padding, composer, r3_2.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
