/*
 * Restart lambda that lets Compose re-run PageContent for one lesson page. The constructor
 * captures every argument of the original call, namely the page props, text padding, modifier,
 * markup parser, mutable state, coroutine scope and nested content lambda. invoke replays them
 * unchanged with the new Composer.
 */
package course.lesson;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import androidx.compose.runtime.RecomposeScopeImplKt;

import course.lesson.pages.PageProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;

public final class MarkupContent implements Function2 {
    public final PageProps page;
    public final PaddingValues textPadding;
    public final Modifier modifier;
    public final MarkupParser textParser;
    public final MutableState state;
    public final CoroutineScope coroutineScope;
    public final Function2 content;

    public MarkupContent(PageProps pageProps, PaddingValues padding, Modifier modifier, MarkupParser markupParser, MutableState state, CoroutineScope coroutineScope, Function2 content, int i) {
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
        // The second invoke argument is ignored; changed flags are rebuilt from
        // updateChangedFlags(1), so the callee does not see the caller's original flags.
        PageContentKt.PageContent(this.page, this.textPadding, this.modifier, this.textParser, this.state, this.coroutineScope, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
