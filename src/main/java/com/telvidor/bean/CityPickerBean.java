/*
 * Maps the area-list response: the code and msg inherited from BaseBean plus a data object whose
 * areas list holds the top-level AreasBean entries, each carrying its own nested children.
 */
package com.telvidor.bean;

import java.util.List;

/**
 * In the sample response below, code is 200, while BaseBean's field starts at 0 until a value is
 * assigned.
 */
public class CityPickerBean extends BaseBean {

    /**
     * code : 200
     * msg : interface succeed!
     * data : {"areas":[{"id":1,"parent_id":0,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"四川","children":[{"id":162,"parent_id":1,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"成都市","children":[{"id":1303,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"武侯区"},{"id":1304,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"成华区"},{"id":1305,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"金牛区"},{"id":1306,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"高新区"},{"id":1307,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"天府新区"}]}]},{"id":2,"parent_id":0,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"北京","children":[{"id":644,"parent_id":2,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"北京市","children":[{"id":4804,"parent_id":644,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"东城区"},{"id":3729,"parent_id":4804,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"安定门街道"},{"id":4805,"parent_id":644,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"顺义区"},{"id":3891,"parent_id":1006,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"后沙峪街道"}]}]}]}
     */

    public DataBean data;

    /**
     * Matches the data object of the response; areas stays null unless something assigns it.
     */
    public static class DataBean {
        public List<AreasBean> areas;

    }
}
