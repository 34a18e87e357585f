/*
 * A three-level region tree: each area holds children, and each child holds leaf children. Every
 * level carries an id, a name, a parent_id and an is_hot flag.
 */
package cn.dratero.base.city.bean;

import java.util.List;

public class AreasBean {
    public int id;
    public String name;
    public int parent_id;
    public int is_hot;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {
        public int id;
        public String name;
        public int parent_id;
        public int is_hot;
        public List<ChildrenBean> children;

        public static class ChildrenBean {
            public int id;
            public String name;
            public int parent_id;
            public int is_hot;
        }
    }
}
