/*
 * Holds twelve untyped slots that serve two uses. As a shape description, the mode-3 constructor
 * fills defaults, the setters replace corner sizes and build casts every slot into a new hp3. As a
 * holder of collaborators, requestSignals and requestParcel cast the same slots to other types and
 * chain their results. getInstance keeps one process-wide instance built by g21 from the
 * application context, and each slot must hold the type that the method reading it casts to.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ShapeStateHolder {
    /**
     * Created lazily by getInstance under the class lock.
     */
    public static ShapeStateHolder instance;

    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    public ShapeStateHolder() {
    }

    public ShapeStateHolder(int i) {
        // Only mode 3 starts from the default corner and edge treatments
        if (i != 3) {
            // Any other mode leaves every slot null, so build would then return an hp3 with null
            // parts.
            return;
        }
        this.topLeftCorner = new je3();
        this.topRightCorner = new je3();
        this.bottomRightCorner = new je3();
        this.bottomLeftCorner = new je3();
        this.topLeftCornerSize = new k(0.0F);
        this.topRightCornerSize = new k(0.0F);
        this.bottomRightCornerSize = new k(0.0F);
        this.bottomLeftCornerSize = new k(0.0F);
        this.topEdge = ih7.f();
        this.rightEdge = ih7.f();
        this.bottomEdge = ih7.f();
        this.leftEdge = ih7.f();
    }

    public static void validateCornerTreatment(f74 treatment) {
        if (treatment instanceof je3) {
            ((je3) treatment).getClass();
        } else if (treatment instanceof ki0) {
            ((ki0) treatment).getClass();
        }
    }

    public static ShapeStateHolder getInstance(Activity activity) {
        ShapeStateHolder result;
        // Locking the class means concurrent first calls still create a single instance.
        synchronized (ShapeStateHolder.class) {
            if (instance == null) {
                g21 builder = new g21(0, 0);
                Application application = (Application) activity.getApplicationContext();
                // getClass() throws NullPointerException for a null application context before it
                // reaches the builder.
                application.getClass();
                builder.a = application;
                instance = builder.K();
            }
            result = instance;
        }
        return result;
    }

    public final void setTopLeftCornerSize(float topLeftCornerSize) {
        this.topLeftCornerSize = new k(topLeftCornerSize);
    }

    public final void setTopRightCornerSize(float topRightCornerSize) {
        this.topRightCornerSize = new k(topRightCornerSize);
    }

    public final void setBottomRightCornerSize(float bottomRightCornerSize) {
        this.bottomRightCornerSize = new k(bottomRightCornerSize);
    }

    public final void setBottomLeftCornerSize(float bottomLeftCornerSize) {
        this.bottomLeftCornerSize = new k(bottomLeftCornerSize);
    }

    /**
     * E.g. 8f gives each of the four corners its own new k(8f).
     */
    public final void setAllCornerSizes(float allCornerSizes) {
        setTopLeftCornerSize(allCornerSizes);
        setTopRightCornerSize(allCornerSizes);
        setBottomRightCornerSize(allCornerSizes);
        setBottomLeftCornerSize(allCornerSizes);
    }

    /**
     * A slot holding another type throws ClassCastException here; null slots pass through as null.
     */
    public final hp3 build() {
        hp3 shapeAppearanceModel = new hp3(0);
        shapeAppearanceModel.a = (f74) this.topLeftCorner;
        shapeAppearanceModel.b = (f74) this.topRightCorner;
        shapeAppearanceModel.c = (f74) this.bottomRightCorner;
        shapeAppearanceModel.d = (f74) this.bottomLeftCorner;
        shapeAppearanceModel.e = (sd0) this.topLeftCornerSize;
        shapeAppearanceModel.f = (sd0) this.topRightCornerSize;
        shapeAppearanceModel.g = (sd0) this.bottomRightCornerSize;
        shapeAppearanceModel.h = (sd0) this.bottomLeftCornerSize;
        shapeAppearanceModel.i = (dt0) this.topEdge;
        shapeAppearanceModel.j = (dt0) this.rightEdge;
        shapeAppearanceModel.k = (dt0) this.bottomEdge;
        shapeAppearanceModel.l = (dt0) this.leftEdge;
        return shapeAppearanceModel;
    }

    /**
     * Calls a on the leftEdge slot first, then passes the given bundle and a new empty one to the
     * topEdge collector, and wraps that result with the SIGNALS type and the topLeftCorner
     * processor.
     */
    public final ga7 requestSignals(Bundle bundle) {
        ((di6) this.leftEdge).a();
        na7 signalType = na7.SIGNALS;
        Bundle bundle2 = new Bundle();

        x37 signalsCollector = (x37) this.topEdge;
        return hv.y(signalsCollector.a(bundle, bundle2), signalType, (oa7) this.topLeftCorner).g();
    }

    public final ga7 requestParcel() {
        Bundle bundle = new Bundle();
        vn5 signalsFlag = ao5.S1;
        // Unboxing needs the flag read to return a non-null Boolean; when it is true, the
        // bottomEdge slot's bundle s is copied in, skipped if null.
        if ((Boolean) qi5.d.c.a(signalsFlag)) {
            g87 configValue = (g87) this.bottomEdge;
            Bundle value = configValue.s;
            if (value != null) {
                bundle.putAll(value);
            }
        }
        // The same bundle goes to requestSignals and to the callback, so both see what was copied
        // from s.
        ga7 requestSignals = requestSignals(bundle);
        oa7 signalProcessor = (oa7) this.topLeftCorner;
        d68 providerHolder = (d68) this.bottomRightCornerSize;
        q12 listenableFuture = (q12) providerHolder.f();
        ge6 callback = new ge6(this, requestSignals, bundle, 0);

        // The chain is tagged REQUEST_PARCEL, built from the signals result and the future from
        // the bottomRightCornerSize provider, with the callback attached through b.
        return signalProcessor.a(na7.REQUEST_PARCEL, requestSignals, listenableFuture).b(callback).g();
    }
}
