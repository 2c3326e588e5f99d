/*
 * Maps one top-level area from the area list and nests its child areas two levels deep: this
 * class, then ChildrenBeanX, then ChildrenBean, which has no children list. Each level stores only
 * id, parent_id, is_hot and name; the other keys in the sample records have no field here. Each
 * child's parent_id holds the id of the area it sits under. In the samples, 162 points to 1 and
 * 1303 points to 162.
 */
package com.telvidor.bean;

import java.util.List;

public class AreasBean {
    /**
     * id : 1
     * parent_id : 0
     * image :
     * icon :
     * sort : 0
     * is_navi : 1
     * is_hot : 1
     * extra : 0
     * name : 四川
     * children : [{"id":162,"parent_id":1,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"成都市","children":[{"id":1303,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"武侯区"},{"id":1304,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"成华区"},{"id":1305,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"金牛区"},{"id":1306,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"高新区"},{"id":1307,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"天府新区"}]}]
     */

    public int id;
    public int parent_id;
    public int is_hot;
    public String name;
    /**
     * Second-level areas; this stays null unless something assigns it, because no default list is
     * created.
     */
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {
        /**
         * id : 162
         * parent_id : 1
         * image :
         * icon :
         * sort : 0
         * is_navi : 1
         * is_hot : 1
         * extra : 0
         * name : 成都市
         * children : [{"id":1303,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"武侯区"},{"id":1304,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"成华区"},{"id":1305,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"金牛区"},{"id":1306,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"高新区"},{"id":1307,"parent_id":162,"image":"","icon":"","sort":0,"is_navi":1,"is_hot":1,"extra":0,"name":"天府新区"}]
         */

        public int id;
        public int parent_id;
        public int is_hot;
        public String name;
        public List<ChildrenBean> children;

        /**
         * Deepest level, with no children field, so entries nested below this level have nowhere
         * to go.
         */
        public static class ChildrenBean {
            /**
             * id : 1303
             * parent_id : 162
             * image :
             * icon :
             * sort : 0
             * is_navi : 1
             * is_hot : 1
             * extra : 0
             * name : 武侯区
             */

            public int id;
            public int parent_id;
            public int is_hot;
            public String name;
        }
    }
}
