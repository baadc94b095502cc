/*
 * Success state holding the list of ResultItem values that were found. Equality, hashing and the
 * text form all follow the list's contents.
 */
package app.location3;

import app.location.model.ResultItem;
import app.util.ToStringHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsFound extends ResultsState {
  public final List<ResultItem> results;

  public ResultsFound(ArrayList results) {
    // The list is kept as passed in, with no copy, so later changes made by the caller show
    // through.
    this.results = results;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ResultsFound)) {
      return false;
    }
    ResultsFound other = (ResultsFound) obj;
    return Intrinsics.areEqual(results, other.results);
  }

  @Override
  public final int hashCode() {
    // A null list would throw NullPointerException here, even though equals accepts null through
    // Intrinsics.areEqual.
    return results.hashCode();
  }

  @Override
  public final String toString() {
    return ToStringHelper.appendList(new StringBuilder("ResultsFound(results="), results, ")");
  }
}
