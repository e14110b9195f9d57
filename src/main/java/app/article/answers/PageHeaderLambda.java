package app.article.answers;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoke delegates to PageImageView::Render composable function
 */
public final class PageHeaderLambda implements Function2 {
    public final PageContentProps.PageImageProps props;

    public PageHeaderLambda(PageContentProps.PageImageProps imageProps, int flags) {
        this.props = imageProps;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags always come from RecomposeScopeImplKt.updateChangedFlags(1). The incoming changed value is converted but does not
        // change what Render receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PageImageView.Render(this.props, composer, flags);
        return Unit.INSTANCE;
    }
}
