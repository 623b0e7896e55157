/*
 * Serializable holder of bytes transferred so far and the total, with a readable toString.
 */
package unnamed;

import java.io.Serializable;

public final class Progress implements Serializable {
  	public long currentBytes;

  	public long totalBytes;

  	public String toString() {
    	return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + '}';
  	}
}
