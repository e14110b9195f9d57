package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.macroslevels.details.MacrosBalanceDetailsFragment;
import dagger.android.AndroidInjector;
import macrosbalance.MacrosBalanceDetailsStoreFactory;

public final class MacrosBalanceDetailsMembersInjector implements AndroidInjector {
    public MacrosBalanceDetailsStoreFactory viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((MacrosBalanceDetailsFragment) o).viewModelFactory = viewModelFactory;
    }
}
