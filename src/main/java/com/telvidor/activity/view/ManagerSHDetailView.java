/*
 * Declares no members, so a presenter typed on it can call nothing on the view.
 */
package com.telvidor.activity.view;

public interface ManagerSHDetailView {
}
