/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.welrozo.statistics.data;

public class Body {
}
