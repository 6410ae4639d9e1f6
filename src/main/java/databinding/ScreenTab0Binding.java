package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout tab0: its FrameLayout root and the RecyclerView that lists the screens.
 */
public final class ScreenTab0Binding {

    /**
     * Both references are fixed at construction, and the binding inflates nothing itself.
     */
    public final FrameLayout root;
    public final RecyclerView content;

    /**
     * bindingType tells apart bindings of the same shape; tab0's is 0, the only one.
     */
    public ScreenTab0Binding(FrameLayout root, RecyclerView content, int bindingType) {
        this.root = root;
        this.content = content;
    }
}
