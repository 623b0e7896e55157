/*
 * Byte sequence backed directly by a byte array, whose equality compares contents with any other
 * ByteSequence.
 */
package unnamed;

public class ArrayByteString extends ByteSequence {
	private static final long serialVersionUID = 1L;

	/** The array of bytes. */
	public final byte[] bytes;

	/**
	* Wraps the given {@code byte} array without copying.
	*
	* @param bytes The array of bytes.
	*/
	public ArrayByteString(final byte[] bytes) {
		// A cached hash of 0 means not yet computed, and equals treats it that way.
		hash = 0;
		if (bytes == null) {
			throw new NullPointerException();
		}

		this.bytes = bytes;
	}

	@Override
	public byte byteAt(int index) {
		return bytes[index];
	}

	@Override
	public int size(){
		return bytes.length;
	}

	@Override
	public byte internalByteAt(int index) {
		return bytes[index];
	}

	/**
	* The offset into the byte array.
	*
	* @return 0 for this class.
	*/
	public int offset() {
		return 0;
	}

	@Override public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof ByteSequence)) {
			return false;
		}

		// Different sizes decide inequality before any byte is read.
		if (size() != ((ByteSequence) object).size()) {
			return false;
		}
		// Two empty sequences are equal whatever their concrete classes.
		if (size() == 0) {
			return true;
		}

		// Between two array-backed instances, differing nonzero cached hashes decide inequality
		// without a scan. For example, hashes 5 and 9 give false at once, while 0 and 9 fall
		// through to a byte-by-byte comparison.
		if (object instanceof ArrayByteString) {
			ArrayByteString last = (ArrayByteString) object;
			int data = hash;
			int pages = last.hash;
			// differing cached hashes mean differing contents
			if ((data == 0 || pages == 0) || (data == pages)) {
				int size = size();
				if (size > last.size()) {
					throw new IllegalArgumentException("Length too large: " + size + size());
				}
				if (size > last.size()) {
					throw new IllegalArgumentException("Ran off end of other: " + 0 + ", " + size + ", "
					+ last.size());
				}

				byte[] thisBytes = bytes;
				byte[] thatBytes = last.bytes;
				for (int thisOffset = offset(),
					thatOffset = last.offset(), stopAt = thisOffset + size;
					thisOffset < stopAt; thisOffset++, thatOffset++) {
					if (thisBytes[thisOffset] != thatBytes[thatOffset]) {
						return false;
					}
				}
				return true;
			}
			return false;
		}
		// Other ByteSequence kinds decide equality through their own equals.
		return object.equals(this);
	}
}
