/*
 * Runnable that passes one work item to the handler in the cache of the target's owner. Mode 0
 * calls handleItem, and every other mode calls handleLockedItem.
 */
package unnamed;

public final class ProcessTask implements Runnable
{
	public final int mode;
	public final TaskTarget target;
	public final WorkItem item;
	
	public ProcessTask(TaskTarget target, WorkItem item, int mode)
	{
		this.mode = mode;
		this.target = target;
		this.item = item;
	}
	
	@Override
	public void run() {
		switch (mode) {
			case 0:
			{
				// Throws NullPointerException at this point if target is null.
				target.getClass();
				int sdkInt = Platform.SDK_INT;
				ZtDataCache zt = ((TaskOwnerImpl) ((TaskOwner)target.owner)).cache;
				zt.getClass();
				zt.handler.handleItem(item);
				return;
			}
			default:
			{
				target.getClass();
				// The empty block waits until no other thread holds the item's monitor before the
				// handoff.
				synchronized (item) {
				}
				int sdkInt = Platform.SDK_INT;
				((TaskOwnerImpl) ((TaskOwner)target.owner)).cache.handler.handleLockedItem(item);
				return;
			}
		}
	}
}
