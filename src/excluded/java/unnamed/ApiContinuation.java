/*
 * Keeps the state of a suspended AlbumSyncHelper.loadData call in its public fields. On resume it
 * saves the result, sets the top bit of label, and calls loadData again with null arguments and
 * itself as the continuation.
 */
package unnamed;

import com.calmedor.photoframe.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public final class ApiContinuation extends ContinuationImpl2 {
    public ApiService apiService;
    public Object fragment;
    public String token;
    public int flags;
    public ArrayList buffer;
    public List list;
    public SyncState state;
    public int label;
    public Object result;
    public final AlbumSyncHelper owner;
    public ApiContinuation(AlbumSyncHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public Object resumeWith(Object obj) {
        this.result=obj;
        label |= Integer.MIN_VALUE;
        return this.owner.loadData(null, null, null, 0, null, this);
    }
}
