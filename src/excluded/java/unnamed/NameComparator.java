package unnamed;

public final class NameComparator implements BinaryFunction {

    /**
     * Orders albums by name, ignoring case. Both names are checked for null before comparing.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Album album = (Album) first;
        Album other = (Album) second;
        String name = album.albumName;
        String otherName = other.albumName;
        ArgChecks.checkParameterNotNull("<this>", name);
        ArgChecks.checkParameterNotNull("other", otherName);
        return name.compareToIgnoreCase(otherName);
    }
}
