/*
 * Generic holder whose class_list holds an optional list of T items.
 */
package cn.dratero.basekt.net

class ClassList<T> {

    val class_list: List<T>? = null
}
