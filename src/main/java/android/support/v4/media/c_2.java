package android.support.v4.media;

public final class c_2 {

    /**
     * A new StringBuilder that starts with the given text.
     */
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
