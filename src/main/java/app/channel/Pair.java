/*
 * Holds two values, either of which may be null, and compares pairs by value: equals matches both
 * parts with null-safe checks and hashCode mixes the same two parts, so equal pairs hash alike and
 * can serve as map keys.
 */
package app.channel;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    /**
     * Only first has a getter; second is read through its public field.
     */
    public A getFirst() {
        return first;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Pair<?, ?> pair = (Pair<?, ?>) o;

        if (first == null ? pair.first != null : !first.equals(pair.first)) return false;
        return second == null ? pair.second == null : second.equals(pair.second);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, nulls count as 0. E.g. both null gives 31 * 31 = 961; first 1,
        // second 2 gives 31 * 32 + 2 = 994.
        int result = 31 + (first == null ? 0 : first.hashCode());
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }

}
