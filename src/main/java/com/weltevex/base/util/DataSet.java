package com.weltevex.base.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DataSet<V> extends ArrayList<V> {

    @Override
    public boolean add(V value) {
        return !contains(value) && super.add(value);
    }

    @Override
    public boolean addAll(Collection<? extends V> values) {
        boolean changed = false;
        for (V value : values) {
            changed |= add(value);
        }
        return changed;
    }

    public DataSetIterator dataSetIterator() {
        return new DataSetIterator();
    }

    public class DataSetIterator implements Iterator<V> {
        private final Iterator<V> iterator = DataSet.this.iterator();

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public V next() {
            return iterator.next();
        }

        @Override
        public void remove() {
            iterator.remove();
        }
    }
}
