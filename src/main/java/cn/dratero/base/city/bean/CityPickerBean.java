/*
 * A response envelope whose data holds the list of top-level areas.
 */
package cn.dratero.base.city.bean;

import java.util.List;

public class CityPickerBean extends BaseBean {

    public DataBean data;
    public static class DataBean {
        public List<AreasBean> areas;
    }
}
