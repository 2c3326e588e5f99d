/*
 * Integer error codes for client-side failures, covering authorization, request parameters, other
 * errors and no connection.
 */
package com.telvidor.factory;

//网络自定义异常code常量
public interface ApiErrorCode {
  int ERROR_CLIENT_AUTHORIZED = 1;  // token不合法

  int ERROR_USER_AUTHORIZED = 2;

  //请求参数为空，默认值(0可代替)
  int ERROR_REQUEST_PARAM = 3;

  //自定义参数检查类型
  int ERROR_PARAM_CHECK = 4;

  int ERROR_OTHER =10;      //其他错误
  int ERROR_NO_INTERNET = 11;     //网络没有连接


}
