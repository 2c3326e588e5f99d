/*
 * Empty marker interface with no methods, so implementing it requires nothing.
 */
package com.telvidor.activity.view;

public interface MyNewProView {
}
