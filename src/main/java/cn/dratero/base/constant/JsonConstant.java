/*
 * Holds a single nested Key constant, U, whose value is the string u.
 */
package cn.dratero.base.constant;

public class JsonConstant {
    public static class Key {
        public static final String U = "u";
    }

}
