/*
 * Two payload-free success signals, one for adding and one for editing.
 */
package com.telvidor.activity.view;

public interface SetFreightView {
    void addSucc();
    void editSucc();
}
