/*
 * List of strings whose entries may be held as a String, a ByteSequence or a raw byte[], decoded
 * as UTF-8 only when they are read. get decodes an entry and writes the String back into the
 * backing list when the bytes validate, so later reads skip decoding. add, addAll, addBytes, clear
 * and remove first call ensureIsMutable and then bump modCount. remove and set decode the entry
 * they displace, and bulk adds from another lazy collection copy its raw entries.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyUtf8StringList extends MutableListBase implements LazyStringCollection, RandomAccess {
    /**
     * Backing storage; get may replace an entry in place with its decoded String.
     */
    public final ArrayList list;

    static {
        new LazyUtf8StringList(10).isMutable = false;
    }

    public LazyUtf8StringList(int i) {
        // The argument is only the initial capacity; the list starts empty.
        this(new ArrayList(i));
    }

    public LazyUtf8StringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public void add(int i, Object str) {
        // Only String values are accepted here, since any other type fails the cast; undecoded
        // bytes go in through addBytes.
        String str2 = (String) str;
        ensureIsMutable();
        list.add(i, str2);
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        // Appends at the end by delegating to the indexed addAll, which performs the mutability
        // check.
        return addAll(list.size(), collection);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public Object get(int i) {
        ArrayList list = this.list;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence byteSequence = (ByteSequence) obj;
            byteSequence.getClass();
            Charset charset = Utf8Holder.UTF_8;
            String utf8Val;
            // An empty sequence decodes to "" without touching its bytes; a non-empty one is read
            // as an ArrayByteSequence.
            if (byteSequence.size() == 0) {
                utf8Val = "";
            } else {
                ArrayByteSequence arrayBytes = (ArrayByteSequence) byteSequence;
                int start = arrayBytes.getOffset();
                int length = arrayBytes.size();
                utf8Val = new String(arrayBytes.bytes, start, length, charset);
            }
            // Cache the decoded string only when the bytes are valid UTF-8
            ArrayByteSequence checkedBytes = (ArrayByteSequence) byteSequence;
            int offset = checkedBytes.getOffset();
            // The range checked runs from offset to offset plus size, so offset 4 with size 3
            // checks bytes 4 through 6.
            if (Utf8Utils.processor.validateUtf8(offset, checkedBytes.size() + offset, checkedBytes.bytes) == 0) {
                list.set(i, utf8Val);
            }
            return utf8Val;
        }
        // Any other entry is taken to be a byte[], decoded whole and cached under the same
        // validity check.
        byte[] bArr = (byte[]) obj;
        Charset charset2 = Utf8Holder.UTF_8;
        String str = new String(bArr, charset2);
        if (Utf8Utils.processor.validateUtf8(0, bArr.length, bArr) == 0) {
            list.set(i, str);
        }
        return str;
    }

    @Override
    public CopyableList copyWithCapacity(int i) {
        ArrayList arrayList = this.list;
        // The capacity must hold every current element; copying 5 elements with capacity 3 throws.
        if (i < arrayList.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList2 = new ArrayList(i);
        // The copy shares the raw entries, so byte entries stay undecoded in both lists.
        arrayList2.addAll(arrayList);
        return new LazyUtf8StringList(arrayList2);
    }

    @Override
    public LazyStringCollection getUnmodifiableView() {
        // A mutable list is wrapped so holders of the view cannot change it; a list already
        // immutable is returned as is.
        return this.isMutable ? new UnmodifiableLazyStringView(this) : this;
    }

    @Override
    public Object getRaw(int i) {
        // Returns the stored entry as is, without decoding or caching.
        return list.get(i);
    }

    @Override
    public List getUnderlyingElements() {
        // A read-only view over the live backing list, so it reflects later changes.
        return Collections.unmodifiableList(list);
    }

    @Override
    public void addBytes(ByteSequence byteSequence) {
        ensureIsMutable();
        list.add(byteSequence);
        modCount++;
    }

    @Override
    public Object remove(int i) {
        ensureIsMutable();
        Object remove = list.remove(i);
        modCount++;
        // The removed entry is decoded like in get, but nothing is cached because it has left the
        // list.
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteSequence) {
            ByteSequence byteSequence = (ByteSequence) remove;
            byteSequence.getClass();
            Charset charset = Utf8Holder.UTF_8;
            if (byteSequence.size() == 0) {
                return "";
            }
            ArrayByteSequence arrayBytes = (ArrayByteSequence) byteSequence;
            int start = arrayBytes.getOffset();
            int length = arrayBytes.size();
            return new String(arrayBytes.bytes, start, length, charset);
        }
        byte[] bArr = (byte[]) remove;
        Charset charset2 = Utf8Holder.UTF_8;
        return new String(bArr, charset2);
    }

    @Override
    public Object set(int i, Object str) {
        // Returns the previous entry decoded to a String, the same way remove does.
        String str2 = (String) str;
        ensureIsMutable();
        Object obj = list.set(i, str2);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence byteSequence = (ByteSequence) obj;
            byteSequence.getClass();
            Charset charset = Utf8Holder.UTF_8;
            if (byteSequence.size() == 0) {
                return "";
            }
            ArrayByteSequence arrayBytes = (ArrayByteSequence) byteSequence;
            int start = arrayBytes.getOffset();
            int length = arrayBytes.size();
            return new String(arrayBytes.bytes, start, length, charset);
        }
        byte[] bArr = (byte[]) obj;
        Charset charset2 = Utf8Holder.UTF_8;
        return new String(bArr, charset2);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Another lazy collection hands over its raw entries, so byte entries stay undecoded.
        if (collection instanceof LazyStringCollection) {
            collection = ((LazyStringCollection) collection).getUnderlyingElements();
        }
        boolean addAll = list.addAll(i, collection);
        modCount++;
        return addAll;
    }
}
