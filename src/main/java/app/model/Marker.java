/*
 * Empty class with no fields or methods, usable only as a type or an instance.
 */
package app.model;

public class Marker {
}
