package com.telvidor.bean;

/**
 * 定位状态
 */
public class LocateState {

    /**
     * State codes are arbitrary distinct values; compare only against these constants.
     */
    public static final int INIT = 999; //准备
    public static final int LOCATING = 111; //定位中
    public static final int SUCCESS = 888; //成功
    public static final int FAILED = 666; //失败

}
