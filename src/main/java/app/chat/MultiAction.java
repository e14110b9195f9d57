/*
 * Chooses one of three actions by caseIndex and casts arg to the type that action needs. Case 0
 * returns the value of the Lazy held in the fragment's field f as a ContentComposable. Case 1
 * refreshes notifications on the fragment and returns Unit. Any other index returns the context's
 * cache directory.
 */
package app.chat;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment;

import java.io.File;

import imaging.BitmapUtils;
import io.getstream.chat.android.ui.feature.messages.MessageListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.restart.ui.ContentComposable;

public final class MultiAction implements Function0 {
	public final int caseIndex;
	public final Object arg;

	public MultiAction(int index, Object arg) {
		caseIndex = index;
		this.arg = arg;
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0:
				ContentComposable message = (ContentComposable) ((Lazy) ((MessageListFragment) arg).f).getValue();
				return message;
			case 1:
				((IxviBexFragment) arg).refreshNotifications();
				return Unit.INSTANCE;
			default: {
				// A wrong type for arg is only found when invoke runs, and it throws
				// ClassCastException.
				Context context = (Context) arg;
				Bitmap.Config[] configs = BitmapUtils.configs;
				File cacheDir = context.getCacheDir();
				// A null cache dir throws IllegalStateException. The mkdirs result is ignored, so
				// the returned File may not exist if creation fails.
				if (cacheDir == null) {
					throw new IllegalStateException("cacheDir == null");
				}
				cacheDir.mkdirs();
				return cacheDir;
			}
		}
	}
}
