/*
 * Builds an insertion-ordered map from each article id to its article in the section's chapter. A
 * duplicated id keeps the last article but the first one's position.
 */
package app.providers3;

import java.util.LinkedHashMap;
import java.util.Map;

import content.chapter.Article;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class KeyedMapSupplier implements Function0 {

	public final ChapterState.SectionState owner;

	public KeyedMapSupplier(ChapterState.SectionState sectionState) {
		owner = sectionState;
	}

	@Override
	public final Object invoke() {
		Iterable articles = owner.chapter.articles;
		// The capacity is mapCapacity of the article count, floored at 16. A count of 10, used
		// when the articles have no known size, gives 14, which is raised to 16; 30 articles give
		// 41.
		int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(articles, 10));
		int capacity = size < 16 ? 16 : size;
		Map result = new LinkedHashMap<>(capacity);
		for (Object element : articles) {
			result.put(((Article) element).id, element);
		}
		return result;
	}
}
