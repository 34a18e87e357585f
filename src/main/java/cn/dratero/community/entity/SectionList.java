/*
 * Extends BaseList with a second list, listRecomm, of the same element type. It is exposed both
 * publicly and through accessors.
 */
package cn.dratero.community.entity;

import cn.dratero.base.entity.BaseList;

import java.util.List;

public class SectionList<T> extends BaseList<T> {
    public List<T> listRecomm;

    public List<T> getListRecomm() {
        return listRecomm;
    }

    public void setListRecomm(List<T> listRecomm) {
        this.listRecomm = listRecomm;
    }
}
