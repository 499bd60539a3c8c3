package io.smooch.core.utils;

import java.util.Collection;

public final class JavaUtils {

    private JavaUtils() {
        // utility class, not meant to be instantiated
    }

    /**
     * Check if a predicate holds for every element in a collection.
     *
     * @param collection from which to use elements as arguments of the predicate
     * @param predicate  to apply for each element
     * @param <T>        type of element
     * @return true of the predicate holds for every element or if the collection is null or empty
     *         false otherwise
     */
    public static <T> boolean all(Collection<T> collection, ItemPredicate<T> predicate) {
        // A null or empty collection returns true without calling the predicate, so the predicate
        // may be null in that case.
        return collection == null || collection.isEmpty() || map(collection, predicate);
    }

    /**
     * Check if all of the given values are null. Return true if the array is null.
     *
     * @param values to check for null
     * @return true if all of the values are null or the given values is null
     *         otherwise false
     */
    public static boolean allNull(Object... values) {
        if (values == null) {
            return true;
        } else {
            int nullCount = 0;
            for (Object value : values) {
                nullCount += value == null ? 1 : 0;
            }

            // True only when every element is null; an empty array also counts, since 0 equals a
            // length of 0.
            return nullCount == values.length ? true : false;
        }
    }

    /**
     * Check if two objects are equals.
     *
     * @param left  the object to check for equality against the right object
     * @param right the object to compare the left one against
     *
     * @return true if the objects are either both null or the left one is equals to the right one
     *         false otherwise
     */
    public static boolean equals(Object left, Object right) {
        // The identity check covers both being null; otherwise a non-null left decides through its
        // own equals, so the result can differ when the arguments are swapped.
        return left == right || (left != null && left.equals(right));
    }

    /**
     * Generate a hash for the given values. Return 0 if values is null.
     *
     * @param values to generate a hash for
     * @return hash value for the given values, or 0 if values is null.
     */
    public static int hash(final Object... values) {
        if (values == null) {
            return 0;
        }

        int result = 1;
        for (Object value : values) {
            // Accumulates with multiplier 31 from a seed of 1, with null elements adding 0. For
            // example, hash() gives 1 and hash((Object) null) gives 31, while a null array gives
            // 0.
            result = 31 * result + (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    /**
     * Map a predicate over a collection and check if every element returns true when applied to the predicate.
     *
     * @param collection from which to use elements as arguments to the predicate
     * @param predicate  to apply to each element of the collection
     * @param <T>        type of element
     * @return true if the predicate holds for every element of the collection or if the collection is null or empty
     *         false otherwise
     */
    public static <T> boolean map(Collection<T> collection, ItemPredicate<T> predicate) {
        if (collection != null && !collection.isEmpty()) {
            for (T item : collection) {
                // Stops at the first element that fails; later elements are never tested.
                if (!predicate.test(item)) {
                    return false;
                }
            }
        }

        return true;
    }
}
