/*
 * Iterates a NodeList2 kept as a circular chain around a sentinel header: it starts at header.next
 * and is exhausted once next comes back to the header. next() is left to subclasses, which can
 * build on nextNode(); each step compares the list's modCount with the saved count, and remove()
 * resaves it so removals through this iterator do not trip that check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HeaderIterator implements Iterator  {

   public Node lastReturned;
   public int expectedModCount;
   public Node next;
   public final NodeList2 list;

   public HeaderIterator(NodeList2 list) {
      this.list = list;
      this.next = list.header.next;
      this.lastReturned = null;
      this.expectedModCount = list.modCount;
   }

   public final Node nextNode() {
      Node e = this.next;
      if (e == this.list.header) {
         throw new NoSuchElementException();
      } else if (this.list.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else {
         this.next = e.next;
         this.lastReturned = e;
         return e;
      }
   }

   @Override
   public final boolean hasNext() {
      return next != list.header;
   }

   @Override
   public final void remove() {
      Node lastReturned = this.lastReturned;
      if (lastReturned != null) {
         this.list.removeNode(lastReturned, true);
         this.lastReturned = null;
         this.expectedModCount = this.list.modCount;
         return;
      }
      throw new IllegalStateException();
   }
}
