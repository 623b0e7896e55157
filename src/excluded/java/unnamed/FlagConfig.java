/*
 * Immutable description of where a group of flags is read from and how, used like a builder. Each
 * modifier returns a new copy with one setting changed, and the flag factories create
 * PhenotypeFlagParser objects that keep a reference to this config. Each factory tags its parser
 * with a type code: 0 for boolean, 1 for long and 2 for string.
 */
package unnamed;

import android.net.Uri;

public final class FlagConfig {
   public final String namespace;
   public final Uri contentUri;
   public final String prefix;
   public final String suffix;
   public final boolean gservicesSkipped;
   public final boolean bypassCache;
   public final boolean directBootAware;
   public final boolean allowDefaults;
   public FlagConfig(String namespace, Uri contentUri, String prefix, String suffix, boolean gservicesSkipped, boolean bypassCache, boolean directBootAware, boolean allowDefaults, ConstructorMarker marker) {
      this.namespace = namespace;
      this.contentUri = contentUri;
      this.prefix = prefix;
      this.suffix = suffix;
      this.gservicesSkipped = gservicesSkipped;
      this.bypassCache = bypassCache;
      this.directBootAware = directBootAware;
      this.allowDefaults = allowDefaults;
   }

   public FlagConfig(Uri contentUri) {
      // Starts with no namespace, an empty prefix and suffix, and every option off, so
      // skipGservices can be called on it.
      this((String)null, contentUri, "", "", false, false, false, false, (ConstructorMarker)null);
   }

   public final PhenotypeFlagParser booleanFlag(String name, boolean defaultValue) {
      Boolean boxed = defaultValue;
      Object state = FlagState.current;
      // The primitive default is boxed so that one parser type can hold any of the three value
      // kinds.
      return new PhenotypeFlagParser(this, name, boxed, 0);
   }

   public final PhenotypeFlagParser longFlag(String name, long defaultValue) {
      Long boxed = defaultValue;
      Object state = FlagState.current;
      return new PhenotypeFlagParser(this, name, boxed, 1);
   }

   public final PhenotypeFlagParser stringFlag(String name, String defaultValue) {
      Object state = FlagState.current;
      return new PhenotypeFlagParser(this, name, defaultValue, 2);
   }

   public final FlagConfig withDirectBootAware() {
      // Copies every field and forces only directBootAware to true; the receiver is left
      // unchanged.
      return new FlagConfig(this.namespace, this.contentUri, this.prefix, this.suffix, this.gservicesSkipped, this.bypassCache, true, this.allowDefaults, (ConstructorMarker)null);
   }

   public final FlagConfig skipGservices() {
      // A non-empty prefix conflicts with skipping, so the call throws IllegalStateException
      // instead of returning a copy.
      if (this.prefix.isEmpty()) {
         return new FlagConfig(this.namespace, this.contentUri, this.prefix, this.suffix, true, this.bypassCache, this.directBootAware, this.allowDefaults, (ConstructorMarker)null);
      } else {
         throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
      }
   }
}
