// Stand-in for Fresco (com.facebook.fresco), which no registry here serves: only what the app calls.
package com.facebook.common.internal;

public interface Supplier<T> {
    T get();
}
