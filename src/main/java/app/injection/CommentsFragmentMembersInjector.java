/*
 * On each inject, reads factoryProvider and casts its value to CommentsViewModel.ViewModelFactory.
 * An unset factoryProvider throws NullPointerException, and a value of another type throws
 * ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.comments.CommentsFragment;
import com.jalvivo.obvibex.course.screens.comments.CommentsViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class CommentsFragmentMembersInjector implements AndroidInjector {
  public InstanceFactory factoryProvider;

  @Override
  public void inject(Object instance) {
    ((CommentsFragment) instance).viewModelFactory = ((CommentsViewModel.ViewModelFactory) factoryProvider.get());
  }
}
