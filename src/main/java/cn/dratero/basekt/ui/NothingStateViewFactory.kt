/*
 * A StateViewFactory for Any that keeps every default placeholder view.
 */
package cn.dratero.basekt.ui

class NothingStateViewFactory : StateViewFactory<Any>
