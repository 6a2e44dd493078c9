package com.weltevex.base;

public interface DataList<T> {

    T getItem(int position);

    int getItemTotal();
}
