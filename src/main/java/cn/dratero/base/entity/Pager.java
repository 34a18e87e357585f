/*
 * Gives any implementer a readable and settable int page number.
 */
package cn.dratero.base.entity;

public interface Pager {
    void setPage(int page);

    int getPage();
}
