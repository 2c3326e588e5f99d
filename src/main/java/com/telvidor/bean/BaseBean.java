/*
 * Carries a status code and message, starting at 0 and empty.
 */
package com.telvidor.bean;

public class BaseBean {
    /**
     * code : 0
     * msg :
     */

    public int code = 0;
    public String msg = "";

}
