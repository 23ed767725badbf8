/*
 * An empty public class with no members or behaviour.
 */
package com.qualario.agsconnecteddriver;

public class DataBindingInfo {
}
