/*
 * A node with a type, a timestamp and two child lists: leaves of SignalResult and containers of
 * TreeNode. findContainer and findLeaf scan their list in order and return the first child whose
 * type matches, or null when none does. toString prints the type name and both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeNode extends NodeBase {
    public final ArrayList leaves;
    public final ArrayList containers;
    public final long timestamp;
    public TreeNode(int i, long j) {
        super(i);
        this.timestamp = j;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }
    public final TreeNode findContainer(int i) {
       ArrayList<TreeNode> containers =this.containers;
       int size = containers.size();
          // This is a linear scan, so when types repeat, only the child added earliest is found.
          for (int index = 0; index < size; index++) {
              TreeNode node = containers.get(index);
               if (node.type == i) {
                   return node;
               }

       }
     return null;
    }
    public final SignalResult findLeaf(int i) {
         ArrayList<SignalResult> arrayList = this.leaves;
            int size = arrayList.size();
            
            for (int i2 = 0; i2 < size; i2++) {
                SignalResult leaf = arrayList.get(i2);
                if (leaf.type == i) {
                    return leaf;
                }
            }
            return null;
    }

    @Override
    public final String toString() {
        return NodeBase.typeName(this.type)+ " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
