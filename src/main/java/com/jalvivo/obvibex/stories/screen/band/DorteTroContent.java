/*
 * Compose content lambda for the DorteTro story screen. It picks the page at
 * viewState.currentPageIndex and draws that page's composable with the stored modifier, or draws
 * nothing when no page is found. When the runtime may skip unchanged input, the whole group is
 * skipped instead.
 */
package com.jalvivo.obvibex.stories.screen.band;

import androidx.compose.material.ac_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dortetro.DorteTroBurnCaloriesPage;
import app.dortetro.DorteTroDonePage;
import app.dortetro.StoriesHeaderKt;
import app.dortetro.StoriesPagesKt;
import app.dortetro.WelcomePageKt;

import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DorteTroContent implements Function2 {
    public final DorteTroViewState viewState;
    public final Modifier modifier;

    public DorteTroContent(DorteTroViewState viewState, Modifier modifier) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose change flags passed by the caller; only the low two bits are tested below.
        int changed = ((Number) obj2).intValue();
        // Draws unless the low two bits equal 2 and the composer is skipping. Example: changed = 6
        // gives 6 & 3 = 2, so with getSkipping true the body is skipped; changed = 1 gives 1, so
        // the page is drawn.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            DorteTroPage dorteTroPage = (DorteTroPage) CollectionsKt.b0(this.viewState.currentPageIndex, DorteTroPage.getEntries());
            // A null page maps to -1. Otherwise the page's ordinal is looked up in the screen's
            // switch map, whose values pick the cases below.
            int page = dorteTroPage == null ? -1 : DorteTroScreen.PageSwitchMap.$SwitchMap$com$gen$obvibex$stories$screen$band$DorteTroPage[dorteTroPage.ordinal()];
            switch (page) {
                case -1:
                    // Every branch calls composer.startReplaceGroup with its own constant before drawing and
                    // composer.endReplaceGroup after. Keep the pair, and keep the constants distinct when adding
                    // pages.
                    composer.startReplaceGroup(-590823977);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(1089308830);
                    WelcomePageKt.WelcomePage(this.modifier, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(1089310979);
                    DorteTroBurnCaloriesPage.burnCaloriesPage(this.modifier, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(1089313252);
                    // Unlike the other pages, the heart-rate page also receives the view state's
                    // heart-rate stories content, with its arguments in a different order.
                    StoriesPagesKt.HeartRatePage(0, composer, this.modifier, this.viewState.heartRateStoriesContent);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(1089316579);
                    StoriesHeaderKt.StoriesHeader(this.modifier, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(1089318587);
                    DorteTroDonePage.donePage(this.modifier, composer, 0);
                    composer.endReplaceGroup();
                    break;
                // Any switch-map value other than -1 and 1 to 5 reaches here and throws.
                default:
                    throw ac_2.a(composer, 1089305755);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
