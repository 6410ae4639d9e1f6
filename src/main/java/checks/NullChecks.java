package checks;

/**
 * Both methods return normally for any non-null value and differ only in the wording of the
 * NullPointerException message.
 */
public final class NullChecks {

    /**
     * Throws when a parameter that must not be null is null, naming the parameter.
     */
    public static void requireNonNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Throws when a value that must not be null is null, naming the value.
     */
    public static void requireNonNullValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
