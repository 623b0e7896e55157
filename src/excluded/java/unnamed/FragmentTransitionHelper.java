/*
 * Holds four untyped slots whose meaning depends on the method called. apply reads them as an
 * event store, SQL text, a map and an event context. cancelAnimation reads them as a view, an
 * animation controller, animation info and an operation. Calling the method that does not match
 * how the object was built fails with ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import java.util.Map;

/**
 * Either runs a raw query on an event store or cancels a view animation, depending on
 * the interface through which it is called.
 */
public final class FragmentTransitionHelper implements CancelCallback, StoreFunction {

    public final Object view;

    public final Object name;

    public final Object extras;

    public final Object operation;

    public FragmentTransitionHelper(Object view, Object name, Object extras, Object operation) {
        this.view = view;
        this.name = name;
        this.extras = extras;
        this.operation = operation;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.view;
        String str = (String) this.name;
        Map map = (Map) this.extras;
        EventContext context = (EventContext) this.operation;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EncodingType encoding = EventStore.DEFAULT;
        store.getClass();
        // Runs the stored SQL with no bind arguments on the database passed in, reads the cursor
        // through a CursorReader built from the store, map and context, and casts the result to
        // ModelHolder.
        return (ModelHolder) EventStore.readCursor(database.rawQuery(str, new String[0]), new CursorReader(store, map, context, 5));
    }

    @Override
    public final void cancelAnimation() {
        View view = (View) this.view;
        AnimationController controller = (AnimationController) this.name;
        EffectInfo animationInfo = (AnimationInfo) this.extras;
        Operation operation = (Operation) this.operation;
        ArgChecks.checkNotNull("this$0", controller);
        ArgChecks.checkNotNull("$animationInfo", animationInfo);
        ArgChecks.checkNotNull("$operation", operation);
        // The animation is cleared first, then the container ends the view transition, and only
        // then is the animation info marked complete.
        view.clearAnimation();
        controller.container.endViewTransition(view);
        animationInfo.complete();
        // The message is built and logged only when the FragmentManager tag is loggable at level
        // 2, which is Log.VERBOSE.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
