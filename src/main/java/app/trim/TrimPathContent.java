/*
 * Builds trim-path content from a ShapeTrimPath: the hidden flag, the type and three keyframe
 * animations for start, end and offset. Each animation is passed to the layer, and this object
 * listens to all of them. Whenever any of the three changes, onValueChanged passes the event on to
 * every listener added through addUpdateListener, in the order they were added.
 */
package app.trim;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

import keyframes.AnimationBase;
import keyframes.KeyframeAnimation;

public final class TrimPathContent implements Content, AnimationBase.AnimationUpdateListener {

    public final boolean hidden;

    public final ShapeTrimPath.Type type;

    public final KeyframeAnimation start;

    public final KeyframeAnimation end;

    public final KeyframeAnimation offset;

    /**
     * Duplicates are allowed, so a listener added twice is notified twice, and a null entry would
     * throw NullPointerException when notified.
     */
    public final ArrayList listeners = new ArrayList<>();

    public TrimPathContent(com.airbnb.lottie.model.layer.BaseLayer layer, ShapeTrimPath trimPath) {
        this.hidden = trimPath.e;
        this.type = trimPath.a;
        this.start = trimPath.b.a();
        this.end = trimPath.c.a();
        this.offset = trimPath.d.a();
        layer.b(start);
        layer.b(end);
        layer.b(offset);
        // Subscribing to all three means a change in any trim value reaches onValueChanged.
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    /**
     * Ignores both lists, since trimming here keeps no references to neighbouring content.
     */
    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public final void addUpdateListener(AnimationBase.AnimationUpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        // Uses an index loop in insertion order, and the size is read again on each pass.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationBase.AnimationUpdateListener) listeners.get(i)).onValueChanged();
        }
    }
}
