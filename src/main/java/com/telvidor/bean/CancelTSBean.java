package com.telvidor.bean;

/**
 * Empty class without fields or methods, so instances hold no data.
 */
public class CancelTSBean {
}
