/*
 * Prepares a work request for a worker class. It stores a random UUID in a, builds b as a Parent
 * from that id and the class name, adds the class name to the set c, and sets b.d to the
 * OverwritingInputMerger class name.
 */
package unnamed;

import androidx.work.OverwritingInputMerger;

import java.util.HashSet;
import java.util.UUID;

public final class TaggedWorkBuilder extends vv4 {
    public TaggedWorkBuilder(Class workerClass) {
        HashSet hashSet = new HashSet();
        this.c = hashSet;
        this.a = UUID.randomUUID();
        this.b = new Parent(this.a.toString(), workerClass.getName());
        String name = workerClass.getName();
        hashSet.add(name);
        this.b.d = OverwritingInputMerger.class.getName();
    }
}
