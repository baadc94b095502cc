/*
 * Holds a PipelineCollector given at construction as dataSource and adds no behaviour of its own.
 */
package app.location3;

import app.flow2.PipelineCollector;

public final class LocationDataRepository {

  public final PipelineCollector dataSource;

  public LocationDataRepository(PipelineCollector dataSource) {
    this.dataSource = dataSource;
  }
}
