/*
 * Acts both as a plain-text content body and as an injector. It stores one untyped value, which
 * the body methods read as a String and inject reads as an activity level store factory.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.activitylevel.ActivityLevelFragment;
import content.ContentBody;
import dagger.android.AndroidInjector;

public final class StringContentBody implements AndroidInjector, ContentBody {
    /**
     * The value's type decides which role works. A String makes inject throw ClassCastException,
     * and a store factory makes getBody and getText throw it. A null passes both casts.
     */
    public Object value;

    @Override
    public String getContentType() {
        return "text/plain; charset=UTF8";
    }

    @Override
    public String getBody() {
        return (String) value;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public int getStatusCode() {
        return -1;
    }

    @Override
    public String getText() {
        return (String) value;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void inject(Object obj) {
        ((ActivityLevelFragment) obj).viewModelFactory = (onboarding.activitylevel.ActivityLevelStoreFactory) value;
    }

    @Override
    public String getUrl() {
        return "";
    }

    public StringContentBody() {
    }

    public StringContentBody(String text) {
        value = text;
    }
}
