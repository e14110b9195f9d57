package home;

import androidx.compose.runtime.Composer;

import app.ui.animation.CallbackFunction;

import featureflags.remote.TabMapperKt;

import com.jalvivo.obvibex.base.sections.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shows the home screen of the HomeActivity, remembering its callbacks across recompositions
 * as long as the activity stays the same.
 */
public final class HomeActivityScreenLambda implements Function2<Composer, Integer, Unit> {

    public final HomeActivity activity;

    public HomeActivityScreenLambda(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only the low bits of changed are tested: 2 or 6 make the second argument false, while 0,
        // 1 or 3 make it true.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            HomeViewModel homeViewModel = activity.getHomeViewModel();
            boolean shouldCurrent = composer.changedInstance(activity);
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each block builds a new callback when composer.changedInstance(activity) is true or the value read
            // equals the Composer.Empty sentinel; otherwise it keeps the object it read.
            if (shouldCurrent || obj == empty) {
                ShowUpdateSnackbar showUpdateSnackbar = new ShowUpdateSnackbar(activity);
                composer.updateRememberedValue(showUpdateSnackbar);
                obj = showUpdateSnackbar;
            }

            Function0 composeLambda = (Function0) obj;
            boolean shouldCurrent$homeActivityScreen = composer.changedInstance(activity);
            Object obj$homeActivityScreen = composer.rememberedValue();
            if (shouldCurrent$homeActivityScreen || obj$homeActivityScreen == empty) {
                AppUpdateHandler appUpdateHandler = new AppUpdateHandler(activity);
                composer.updateRememberedValue(appUpdateHandler);
                obj$homeActivityScreen = appUpdateHandler;
            }

            // The four blocks run in a fixed order, and each one casts the object it read to the
            // type it stores; any change to the order or the types must be matched in these casts.
            Function1 function1 = (Function1) obj$homeActivityScreen;
            Function0 function0 = composeLambda;

            boolean shouldCurrent$function1 = composer.changedInstance(activity);
            Object obj$function1 = composer.rememberedValue();
            if (shouldCurrent$function1 || obj$function1 == empty) {
                Function1 tabMapper = TabMapperKt.homeTabSelectedHandler(activity);
                composer.updateRememberedValue(tabMapper);
                obj$function1 = tabMapper;
            }

            Function1 onAction = (Function1) obj$function1;
            boolean shouldCurrent$onAction = composer.changedInstance(activity);
            Object obj$onAction = composer.rememberedValue();
            if (shouldCurrent$onAction || obj$onAction == empty) {
                CallbackFunction callbackFunction = new CallbackFunction(activity, 1);
                composer.updateRememberedValue(callbackFunction);
                obj$onAction = callbackFunction;
            }

            // In the positions where HomeContentLambda passes onEvent, onRetry, onAction and
            // onDismiss, this call passes the AppUpdateHandler, ShowUpdateSnackbar, the tab selection handler and
            // CallbackFunction instances.
            HomeScreenKt.HomeScreen(
                homeViewModel, function1, function0, onAction,
                ((Function1) obj$onAction), composer, 0
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
