// Stand-in for Tencent IM SDK (com.tencent.imsdk; its service cannot be had here): only the members this app calls.
package com.tencent.imsdk;

/** A message element carrying the app's own bytes. */
public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }
}
