/*
 * Declares an empty class with no fields or methods; instances carry no data.
 */
package com.telvidor.bean;

public class PersonAuthBean {
}
