package unnamed;

public interface TriFunction extends SelectionListener {
  public Object apply(Object p1, Object p2, Object p3);
}
