/*
 * Each constant carries a numeric id that is also its string form. determineFrom only tells a
 * non-null installer package (APP_STORE) from null (DEVELOPER).
 */
package unnamed;

/**
 * Describes the source of the app installation.
 */
public enum InstallSource {

  DEVELOPER(1),
  USER_SIDELOAD(2),
  TEST_DISTRIBUTION(3),
  APP_STORE(4);

  private final int id;

  InstallSource(int id) {
    this.id = id;
  }

  public static InstallSource determineFrom(String installPackageName) {
    return installPackageName != null ? APP_STORE : DEVELOPER;
  }

  public int getId() {
    return id;
  }

  @Override
  public String toString() {
    return Integer.toString(id);
  }

}
