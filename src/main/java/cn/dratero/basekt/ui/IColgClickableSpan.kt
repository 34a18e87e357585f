/*
 * Declares no members, so implementing it only tags a type.
 */
package cn.dratero.basekt.ui

interface IColgClickableSpan {
}
