package androidx.fragment.app;

import android.widget.TextView;

public final class n_2 {

    /**
     * Appends value to builder and shows the result in view.
     */
    public static void b(StringBuilder builder, int value, TextView view) {
        view.setText(builder.append(value).toString());
    }
}
