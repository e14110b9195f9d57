package app.providers3;

import article.ArticleMiddleware;
import app.cbt.article.ApiClientFactory;
import chapter.ChapterMiddleware;
import chaptermodule.ChapterMiddlewareProvider;
import content.ContentMiddleware;
import contentmodule.ContentMiddlewareProvider;
import dagger.internal.Factory;

public final class TripleFactory implements Factory {

	public final ContentMiddlewareProvider firstProvider;
	public final ChapterMiddlewareProvider secondProvider;
	public final ApiClientFactory thirdProvider;

	public TripleFactory(ContentMiddlewareProvider firstProvider, ChapterMiddlewareProvider secondProvider, ApiClientFactory thirdProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	@Override
	public final Object get() {
		// All three providers are asked on every get(), in constructor order, and each call
		// returns a new ChapterHost. A provider returning another type fails here with
		// ClassCastException.
		ContentMiddleware firstProvider1 = (ContentMiddleware) firstProvider.get();
		ChapterMiddleware secondProvider1 = (ChapterMiddleware) secondProvider.get();
		ArticleMiddleware thirdProvider1 = (ArticleMiddleware) thirdProvider.get();
		return new ChapterHost(firstProvider1, secondProvider1, thirdProvider1);
	}

}
