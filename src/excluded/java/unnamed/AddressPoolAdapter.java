/*
 * Three-argument function that turns a pool state, a target address and a user into a connector.
 * The nine settings given to the constructor are stored once and copied into a new
 * ConnectionPlanner on every apply call, so each call gets its own planner while all of them share
 * one environment. The planner is wrapped in a PlannerAdapter and returned inside a
 * PlannedConnector together with the environment.
 */
package unnamed;

public final class AddressPoolAdapter extends LambdaBase implements TriFunction {
    public final PoolEnvironment pool;
    public final int poolSize;
    public final int minSize;
    public final int maxSize;
    public final int idleTimeout;
    public final int maxWaiters;
    public final boolean testOnBorrow;
    public final boolean validate;
    public final PoolPolicy policy;

    public AddressPoolAdapter(PoolEnvironment environment, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, PoolPolicy poolPolicy) {
        // The arity of 3 passed to LambdaBase matches the three parameters apply takes.
        super(3);
        this.pool = environment;
        this.poolSize = i;
        this.minSize = i2;
        this.maxSize = i3;
        this.idleTimeout = i4;
        this.maxWaiters = i5;
        this.testOnBorrow = z;
        this.validate = z2;
        this.policy = poolPolicy;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ConnectionPoolState poolState = (ConnectionPoolState) obj;
        TargetAddress address = (TargetAddress) obj2;
        PoolUser user = (PoolUser) obj3;
        // The casts run before these checks, so an argument of the wrong type fails with
        // ClassCastException and a null one fails here.
        ParamChecks.checkNotNullParameter("pool", poolState);
        ParamChecks.checkNotNullParameter("address", address);
        ParamChecks.checkNotNullParameter("user", user);
        PoolEnvironment environment = this.pool;
        int i = this.poolSize;
        int i2 = this.minSize;
        int i3 = this.maxSize;
        int i4 = this.idleTimeout;
        int i5 = this.maxWaiters;
        boolean z = this.testOnBorrow;
        boolean z2 = this.validate;
        PoolPolicy poolPolicy = this.policy;
        ConnectionPlanner planner = new ConnectionPlanner(environment, poolState, i, i2, i3, i4, i5, z, z2, address, poolPolicy, user);
        PlannerAdapter plannerAdapter = new PlannerAdapter(planner);
        return new PlannedConnector(plannerAdapter, this.pool);
    }
}
