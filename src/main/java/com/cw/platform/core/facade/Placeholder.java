/*
 * Empty public class with no fields or methods.
 */
package com.cw.platform.core.facade;

public class Placeholder {
}
