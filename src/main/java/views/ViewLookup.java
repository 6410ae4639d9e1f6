package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {

    /**
     * Finds the view with the given ID below root, not root itself; null when there is none.
     */
    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Each child's findViewById searches that child and its descendants. The first match in
        // child order wins, and root's own ID is never matched.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
