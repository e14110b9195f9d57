/*
 * Constraint widget that holds a growable array of other widgets, where widgetCount marks how many
 * leading slots are in use. addWidget skips null and the helper itself. copy rebuilds the list
 * through a widget mapping, and layoutWidgets feeds the list into a WidgetGroup for the dependency
 * search.
 */
package app.layout2;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetHelper extends ConstraintWidget {
    public int widgetCount = 0;
    public ConstraintWidget[] widgets = new ConstraintWidget[4];

    public final void addWidget(ConstraintWidget constraintWidget) {
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        // newCount is the count after adding: with 4 slots and 4 widgets, the fifth grows the array to
        // 8.
        int newCount = this.widgetCount + 1;
        ConstraintWidget[] constraintWidgetArr = this.widgets;
        // Double the backing array once it is full.
        if (newCount > constraintWidgetArr.length) {
            this.widgets = (ConstraintWidget[]) Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
        ConstraintWidget[] constraintWidgetArr2 = this.widgets;
        int index = this.widgetCount;
        constraintWidgetArr2[index] = constraintWidget;
        this.widgetCount = index + 1;
    }

    public final void clearWidgets() {
        this.widgetCount = 0;
        // Every slot is set to null, not just the first widgetCount, and the array keeps the
        // length it grew to.
        Arrays.fill(this.widgets, (Object) null);
    }

    @Override
    public void copy(ConstraintWidget constraintWidget, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(constraintWidget, hashMap);
        WidgetHelper widgetHelper = (WidgetHelper) constraintWidget;
        // Resetting the count first makes the copy replace the list rather than append to it. A
        // source widget missing from the map yields null, which addWidget drops.
        this.widgetCount = 0;
        int count = widgetHelper.widgetCount;
        for (int i = 0; i < count; i++) {
            addWidget(hashMap.get(widgetHelper.widgets[i]));
        }
    }

    public final void layoutWidgets(int orientation, WidgetGroup widgetGroup, ArrayList arrayList) {
        // All widgets join the group before any dependents are searched, so the search sees the
        // full set of members.
        for (int i = 0; i < this.widgetCount; i++) {
            widgetGroup.add(this.widgets[i]);
        }
        for (int i = 0; i < this.widgetCount; i++) {
            Grouping.findDependents(this.widgets[i], orientation, arrayList, widgetGroup);
        }
    }

    public void reset() {
    }
}
