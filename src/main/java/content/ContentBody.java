package content;

/**
 * A body of content: its type, text, URL, status code and whether it is enabled and may be cached.
 * Written from its one implementer (app.injection.StringContentBody); nothing else names it.
 */
public interface ContentBody {
    String getContentType();

    String getBody();

    boolean isCacheable();

    int getStatusCode();

    String getText();

    boolean isEnabled();

    String getUrl();
}
