/*
 * Wraps the given parameter map as the only value, under the key "body", of a new map.
 */
package com.telvidor.utils;

import java.util.HashMap;
import java.util.Map;

public class CommonUtil {

    /**
     * 获取ServiceParamsMap
     */
    public static Map getServiceParamsMap(Map<String, Object> map) {
        Map servicePMap = new HashMap();
        servicePMap.put("body", map);

        return servicePMap;
    }
}
