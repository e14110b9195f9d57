/*
 * Constraint widget that owns a list of child widgets and keeps each child's W link pointing back
 * at the owning group. The H and E overrides also act on the children: H passes the cache to each
 * child, and E empties the child list. addChild moves a widget out of any earlier group before
 * attaching it here.
 */
package app.layout2;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

import solver.SolverCache;

public class ChildGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children;

    public ChildGroup() {
        this.children = new ArrayList<>();
    }

    @Override
    public void E() {
        // The child list is dropped before the base reset runs; the children themselves are not
        // reset here.
        this.children.clear();
        super.E();
    }

    @Override
    public final void H(SolverCache solverCache) {
        super.H(solverCache);
        int size = this.children.size();
        for (int i10 = 0; i10 < size; i10++) {
            this.children.get(i10).H(solverCache);
        }
    }

    public final void addChild(ConstraintWidget constraintWidget) {
        this.children.add(constraintWidget);
        // If the widget already has a parent, that parent must be a ChildGroup, or the cast below
        // throws ClassCastException.
        ConstraintWidget constraintWidget2 = constraintWidget.W;
        // Detach the widget from its previous parent first.
        if (constraintWidget2 != null) {
            ((ChildGroup) constraintWidget2).children.remove(constraintWidget);
            // The detached widget is reset through E(); for a nested ChildGroup this also empties
            // its own child list.
            constraintWidget.E();
        }
        constraintWidget.W = this;
    }

    /**
     * Walks nested groups depth-first and skips children that are not groups.
     */
    public void resolveChildren() {
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i10 = 0; i10 < size; i10++) {
                ConstraintWidget constraintWidget = this.children.get(i10);
                if (constraintWidget instanceof ChildGroup) {
                    ((ChildGroup) constraintWidget).resolveChildren();
                }
            }
        }
    }

    public ChildGroup(int i10, int i11) {
        super(i10, i11);
        this.children = new ArrayList<>();
    }
}
