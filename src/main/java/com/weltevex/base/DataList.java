package com.weltevex.base;

/**
 * A list of items that can be read by position.
 */
public interface DataList<T> {

    T getItem(int position);

    int getItemTotal();
}
