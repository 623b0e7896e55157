package unnamed;

import kotlin.jvm.functions.Function2;

/** A callback that receives two values, for example a path and a result flag. */
public interface PairCallback extends Function2<Object, Object, Object> {
}
