/*
 * Copies each incoming page into a DataSet and removes entries the loader's list already contains,
 * by equals. A null page yields an empty set.
 */
package com.weltevex.mvp;

import com.weltevex.base.util.DataSet;

import java.util.List;

// Drops items that the loader already holds.
class DistinctProcessor implements DataProcessor {
  final RequestDataLoader loader;
  DistinctProcessor(RequestDataLoader loader) {
    this.loader = loader;
  }
  @Override
  public List process(List list) {
    DataSet dataSet = new DataSet();
    if (list != null) {
      dataSet.addAll(list);
    }
    // Removal goes through the iterator so the set is not changed beneath the loop.
    for (DataSet.DataSetIterator iterator = dataSet.dataSetIterator(); iterator.hasNext();)
      if (loader.items.contains(iterator.next())) {
        iterator.remove();
      }

    return dataSet;
  }
}
