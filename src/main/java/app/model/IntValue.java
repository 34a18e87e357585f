/*
 * Mutable int holder; value is public, so the getter is optional.
 */
package app.model;

public class IntValue {

    public int value;


    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
