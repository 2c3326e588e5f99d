// Stand-in for Tencent IM SDK (com.tencent.imsdk; its service cannot be had here): only the members this app calls.
package com.tencent.imsdk;

/** One element of a message. */
public class TIMElem {
}
