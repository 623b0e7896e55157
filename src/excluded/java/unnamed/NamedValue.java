/*
 * Copies an ArchiveExtractor's archivePath and outputDir at construction into immutable name and
 * value fields.
 */
package unnamed;

public final class NamedValue {
   public final String name;
   public final String value;

   public NamedValue(ArchiveExtractor extractor) {
      this.name = extractor.archivePath;
      this.value = extractor.outputDir;
   }

   public final String getValue() {
      return this.value;
   }
}
