/*
 * Injects the birthday fragment by copying the viewModel field, which is assigned from outside,
 * into the fragment's navigator field.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.birthday.BirthdayFragment;

import app.onboarding.birthday.BirthdayStore_Factory;
import dagger.android.AndroidInjector;

public final class BirthdayFragmentMembersInjector implements AndroidInjector<BirthdayFragment> {
    public BirthdayStore_Factory viewModel;

    @Override
    public void inject(BirthdayFragment birthdayFragment) {
        birthdayFragment.navigator = viewModel;
    }
}
