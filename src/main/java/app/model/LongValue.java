/*
 * Mutable long holder with a public field and a plain getter.
 */
package app.model;

public class LongValue {

    public long value;


    public LongValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
