/*
 * Renders the page progress bar for a loaded article page. It takes the page position, page count
 * and nutrition flag from the Loaded state, builds previous and next handlers bound to the
 * coroutine scope and that state, and passes everything to PageScreenKt.PageProgress with status
 * bar padding. The handlers are cached in the composer's remembered slots and rebuilt only when
 * the scope instance or the state changes, so recomposition with the same inputs reuses them.
 */
package app.article.page;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState.Loaded;
import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nortetix.screens.plan.MultiActionLambda;
import nortetix.screens.plan.SwitchAction;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class ArticlePagerComposable implements Function2 {
    public final Loaded $pageState;
    public final CoroutineScope $scope;

    public ArticlePagerComposable(Loaded loaded, CoroutineScope coroutineScope) {
        this.$pageState = loaded;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping; any
        // other flag value, or a composer that does not skip, draws the bar.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Modifier modifier = WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion);
            Loaded loaded = this.$pageState;
            // currentPagePosition is zero-based, so position 0 shows as page 1 and position 4 as
            // page 5.
            int quizFactor = loaded.currentPagePosition + 1;
            int pagesCount = loaded.totalPagesCount;
            boolean isNutritionDuringWar = loaded.isNutritionDuringWar;
            // The non-short-circuit | runs both change checks on every pass, because each call
            // reads the composer's slot table in order, and skipping one would shift the reads
            // that follow.
            boolean previousChanged = composer.changedInstance(this.$scope) | composer.changed(loaded);
            Object onPrevious = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Compose's empty marker means nothing has been remembered yet, which is the case on
            // first composition.
            if (previousChanged || onPrevious == empty) {
                onPrevious = new MultiActionLambda(2, this.$scope, loaded);
                composer.updateRememberedValue(onPrevious);
            }
            // The same check guards the second remembered slot; the two rememberedValue reads must
            // stay in this order so that each handler comes back from its own slot.
            boolean nextChanged = composer.changedInstance(this.$scope) | composer.changed(loaded);
            Object onNext = composer.rememberedValue();
            if (nextChanged || onNext == empty) {
                onNext = new SwitchAction(1, loaded, this.$scope);
                composer.updateRememberedValue(onNext);
            }
            // isNutritionDuringWar goes in the slot that ArticleLayoutComposable fills with its
            // enabled flag, and the trailing 0 passes no changed flags.
            PageScreenKt.PageProgress(modifier, quizFactor, pagesCount, isNutritionDuringWar, (Function0) onPrevious, (Function0) onNext, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
