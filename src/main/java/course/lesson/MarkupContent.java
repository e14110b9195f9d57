package course.lesson;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import com.google.android.gms.measurement.internal.r3_2;

import course.lesson.pages.PageProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ng2.m0_2;

import x1.i2_2;

import app.compose.scope.v1_2;

/**
 * Recomposition lambda that re-invokes PageContent with the captured arguments. The Composer comes
 * from the first invoke argument.
 */
public final class MarkupContent implements Function2 {
    public final PageProps page;
    public final i2_2 textPadding;
    public final Modifier modifier;
    public final MarkupParser textParser;
    public final v1_2 state;
    public final m0_2 coroutineScope;
    public final Function2 content;

    public MarkupContent(PageProps pageProps, i2_2 padding, Modifier modifier, MarkupParser markupParser, v1_2 state, m0_2 coroutineScope, Function2 content, int i) {
        this.page = pageProps;
        this.textPadding = padding;
        this.modifier = modifier;
        this.textParser = markupParser;
        this.state = state;
        this.coroutineScope = coroutineScope;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The seven captured values are passed unchanged, in constructor order, so this must
        // follow PageContent's parameter list.
        PageContentKt.PageContent(this.page, this.textPadding, this.modifier, this.textParser, this.state, this.coroutineScope, this.content, (Composer) obj, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
