/*
 * An empty class with no members or constructor parameters.
 */
package cn.dratero.basekt.ui

class ItemDecorations
