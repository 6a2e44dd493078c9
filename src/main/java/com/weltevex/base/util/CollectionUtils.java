package com.weltevex.base.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean add(Collection<T> collection, T item) {
        return collection != null && item != null && collection.add(item);
    }

    public static <T> boolean addAll(Collection<T> collection, Collection<? extends T> items) {
        return collection != null && !isEmpty(items) && collection.addAll(items);
    }
}
