package unnamed;

/** Receives a piece's filter source and a kind (0) once a filter was applied to it. */
public interface FilterAppliedCallback extends PairCallback {
}
