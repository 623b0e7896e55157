/*
 * An album entry holds an id, name, cover URL, icon, selection flag, photo count and camera and
 * Google Photos flags. It is built through a constructor in which each bit of a mask replaces an
 * argument with a default. equals and hashCode cover the same eight fields and skip the data list.
 * albumName, imgUrl, isSelected, count and isCamera are mutable and take part in the hash, so
 * changing them while an album sits in a hashed collection makes it unfindable there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Album {
   public final String albumId;
   public String albumName;
   public String imgUrl;
   public final int albumIcon;
   public boolean isSelected;
   /**
    * Starts at 1 only when mask bit 32 is set, and at 0 otherwise; no argument supplies it.
    */
   public int count;
   public boolean isCamera;
   public final boolean isGooglePhotos;
   /** The album's photo paths, newest first, where a screen loads them with the album (not in equals). */
   public final java.util.ArrayList<String> data = new java.util.ArrayList<>();

   /**
    * The mask reads bits 1, 2, 4, 8, 32, 64 and 128 and ignores bit 16; for example, defaults = 3
    * sets both albumId and albumName to "" whatever was passed in.
    */
   public Album(String albumId, String albumName, String imgUrl, int albumIcon, boolean isCamera, boolean isGooglePhotos, int defaults) {
      // Each set bit of defaults replaces the matching argument with its default value
      if ((defaults & 1) != 0) {
         albumId = "";
      }

      if ((defaults & 2) != 0) {
         albumName = "";
      }

      if ((defaults & 4) != 0) {
         imgUrl = "";
      }

      int icon;
      if ((defaults & 8) != 0) {
         icon = 0;
      } else {
         icon = albumIcon;
      }

      int initialCount;
      if ((defaults & 32) != 0) {
         initialCount = 1;
      } else {
         initialCount = 0;
      }

      boolean camera;
      if ((defaults & 64) != 0) {
         camera = false;
      } else {
         camera = isCamera;
      }

      boolean googlePhotos;
      if ((defaults & 128) != 0) {
         googlePhotos = false;
      } else {
         googlePhotos = isGooglePhotos;
      }

      // The null checks run after the defaults are applied, so a null argument whose mask bit is
      // set has already been replaced by "" and passes.
      Intrinsics.checkNotNullParameter(albumId, "albumId");
      Intrinsics.checkNotNullParameter(albumName, "albumName");
      Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
      this.albumId = albumId;
      this.albumName = albumName;
      this.imgUrl = imgUrl;
      this.albumIcon = icon;
      // Every album starts unselected, whatever the mask says.
      this.isSelected = false;
      this.count = initialCount;
      this.isCamera = camera;
      this.isGooglePhotos = googlePhotos;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Album)) {
         return false;
      } else {
         Album album = (Album)other;
         // Intrinsics.areEqual compares with null handling in the usual way; albums whose data
         // lists differ still compare equal when these eight fields match.
         if (!Intrinsics.areEqual(this.albumId, album.albumId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.albumName, album.albumName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imgUrl, album.imgUrl)) {
            return false;
         } else if (this.albumIcon != album.albumIcon) {
            return false;
         } else if (this.isSelected != album.isSelected) {
            return false;
         } else if (this.count != album.count) {
            return false;
         } else if (this.isCamera != album.isCamera) {
            return false;
         } else {
            return this.isGooglePhotos == album.isGooglePhotos;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier scheme, with booleans hashed as 1231 or 1237 in the manner of
      // Boolean.hashCode; it expects albumName and imgUrl to be non-null when called.
      int result = this.albumId.hashCode();
      int nameHash = (result * 31 + this.albumName.hashCode()) * 31;
      result = (nameHash + this.imgUrl.hashCode()) * 31;
      result = (result + this.albumIcon) * 31;
      if (this.isSelected) {
         result = result + 1231;
      } else {
         result = result + 1237;
      }

      result = result * 31 + this.count;
      int cameraHash;
      if (this.isCamera) {
         cameraHash = 1231;
      } else {
         cameraHash = 1237;
      }

      result = result * 31 + cameraHash;
      int googlePhotosHash;
      if (this.isGooglePhotos) {
         googlePhotosHash = 1231;
      } else {
         googlePhotosHash = 1237;
      }

      return result * 31 + googlePhotosHash;
   }

   @Override
   public final String toString() {
      String name = this.albumName;
      String url = this.imgUrl;
      boolean selected = this.isSelected;
      int itemCount = this.count;
      boolean camera = this.isCamera;
      // Produces text such as "Album(albumId=a, albumName=b, imgUrl=..., isGooglePhotos=false)";
      // the data list is left out.
      StringBuilder builder = new StringBuilder("Album(albumId=");
      builder.append(this.albumId).append(", albumName=").append(name).append(", imgUrl=");
      builder.append(url);
      builder.append(", albumIcon=");
      builder.append(this.albumIcon);
      builder.append(", isSelected=");
      builder.append(selected);
      builder.append(", count=");
      builder.append(itemCount);
      builder.append(", isCamera=");
      builder.append(camera);
      builder.append(", isGooglePhotos=");
      builder.append(this.isGooglePhotos);
      builder.append(")");
      return builder.toString();
   }
}
