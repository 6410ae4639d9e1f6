package util;

import android.widget.TextView;

public final class TextEmptyChecker {

    /**
     * Whether the field holds no text at all; the callers read such a field as 0.
     */
    public static boolean isEmpty(TextView view) {
        // Whitespace counts as text, so a field holding only a space is not empty.
        return view.getText().length() == 0;
    }
}
