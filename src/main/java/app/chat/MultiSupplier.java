/*
 * Picks one of two values by caseIndex. Index 0 returns the value of the Lazy in the fragment's
 * field f as a ContentComposable. Any other index returns the context's cache directory after
 * calling mkdirs.
 */
package app.chat;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import imaging.BitmapUtils;
import io.getstream.chat.android.ui.feature.messages.MessageListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.restart.ui.ContentComposable;

public final class MultiSupplier implements Function0 {
	public final int caseIndex;
	public final Object arg;

	public MultiSupplier(int index, Object t) {
		caseIndex = index;
		arg = t;
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0:
				return (ContentComposable) ((Lazy) ((MessageListFragment) arg).f).getValue();
			default: {
				Context context = (Context) arg;
				Bitmap.Config[] configs = BitmapUtils.configs;
				File cacheDir = context.getCacheDir();
				// A null cache directory becomes IllegalStateException before mkdirs is reached.
				if (cacheDir == null) {
					throw new IllegalStateException("cacheDir == null");
				}
				cacheDir.mkdirs();
				return cacheDir;
			}
		}
	}

}
