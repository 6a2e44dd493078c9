/*
 * Transforms a freshly loaded page of items before a loader appends it.
 */
package com.weltevex.mvp;

import java.util.List;

public interface DataProcessor<T> {
  List<T> process(List<T> list);
}
