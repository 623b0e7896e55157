/*
 * Wraps one untyped delegate and casts it to whatever type each method needs, so an instance works
 * only for the roles its delegate really has; a call that doesn't match the delegate fails with
 * ClassCastException. Most methods are protobuf field writers over a ProtoOutputStream, each
 * emitting a tag with a wire type and then the payload. Others null-check a provided value, build
 * a TraceProto from a Trace (recursing through subtraces by wrapping each in a new adapter),
 * handle an uncaught exception, or build an EnumMap from a ParameterizedType.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

public final class ProtoFieldAdapter implements Provider, Callback2, ValueSupplier, ValueHolder, Reporter, Mapper {
    /**
     * Set by the one-argument constructor; after the no-argument constructor it is null, and the
     * methods that use it then throw NullPointerException.
     */
    public Object delegate;

    public ProtoFieldAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override // unnamed.Provider
    public final Object provideValue() {
        // A null result still passes the cast, so it reaches the check below and becomes the
        // NullPointerException with this message.
        NonNullValue nonNullValue = (NonNullValue) ((Provider) this.delegate).provideValue();
        if (nonNullValue == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return nonNullValue;
    }

    @Override // unnamed.Callback2
    public final void applyTypeface(Typeface typeface) {
        TypefaceController typefaceController = (TypefaceController) this.delegate;
        // The dirty flag is cleared only when updateTypeface returns true; a false result leaves
        // it as it was.
        if (typefaceController.updateTypeface(typeface)) {
            typefaceController.setDirty(false);
        }
    }

    public final TraceProto buildTraceProto() {
        TraceProtoBuilder builder = TraceProto.newBuilder();
        builder.setName(((Trace) this.delegate).r);
        builder.setClientStartTimeUs(((Trace) this.delegate).U.a);
        Trace trace = (Trace) this.delegate;
        builder.setDurationUs(trace.U.c(trace.V));
        // One counter entry per Counter, keyed by its a field and holding d's value as read at
        // this moment.
        for (Counter counter : (Collection<Counter>) ((Trace) this.delegate).x.values()) {
            builder.putCounters(counter.a, counter.d.get());
        }
        ArrayList arrayList = ((Trace) this.delegate).R;
        if (!arrayList.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) arrayList) {
                // Each subtrace is built by this same method, so the proto's nesting follows the
                // subtrace tree.
                builder.addSubtraces(new ProtoFieldAdapter(subtrace).buildTraceProto());
            }
        }
        Map<String, String> attributes = ((Trace) this.delegate).getAttributes();
        // builder.instance is edited directly here, so copyOnWrite is called first, as it is again
        // before the session list is added.
        builder.copyOnWrite();
        TraceProto.getMutableCustomAttributes((TraceProto) builder.instance).putAll(attributes);
        Trace sessionOwner = (Trace) this.delegate;
        List sessions;
        // Copy the non-null sessions while holding the trace's session lock.
        synchronized (sessionOwner.Q) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (PerfSession session : (List<PerfSession>) sessionOwner.Q) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            // The unmodifiable copy is taken inside the lock, so later changes to Q don't reach
            // the list used below.
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        PerfSessionProto[] sessionProtos = PerfSession.c(sessions);
        // A null array adds no sessions to the proto.
        if (sessionProtos != null) {
            List sessionProtoList = Arrays.asList(sessionProtos);
            builder.copyOnWrite();
            TraceProto.addAllPerfSessions((TraceProto) builder.instance, sessionProtoList);
        }
        return (TraceProto) builder.build();
    }

    /**
     * Holds the controller's monitor for the whole call, so uncaught exceptions from several
     * threads are handled one at a time. The report task goes to the worker and is then passed to
     * im4.a. A TimeoutException is logged as a settings timeout and any other Exception is logged
     * with its cause, so neither escapes.
     */
    public final void handleUncaughtException(AdViewInfo adViewInfo, Thread thread, Throwable throwable) {
        CrashHandlerController crashHandlerController = (CrashHandlerController) this.delegate;
        synchronized (crashHandlerController) {
            AppHelpers2 appHelpers2 = AppHelpers2.DEBUG_NO_OP;
            appHelpers2.logDebug("Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName(), null);
            long currentTimeMillis = System.currentTimeMillis();
            DeferredResult reportTask = crashHandlerController.worker.submitTask(new CrashReportTask(crashHandlerController, currentTimeMillis, throwable, thread, adViewInfo));
            try {
                im4.a(reportTask);
            } catch (TimeoutException timeout) {
                appHelpers2.logError("Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                appHelpers2.logError("Error handling uncaught exception", e);
            }
        }
    }

    public final void writeBool(int i, boolean z) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        // Wire type 0 is varint. In protobuf a tag is (field << 3) | wireType, so field 3 here
        // gives tag 24, followed by one byte 1 or 0.
        protoOutputStream.writeTag(i, 0);
        protoOutputStream.writeRawByte(z ? (byte) 1 : (byte) 0);
    }

    public final void writeBytes(int i, ByteSequence byteSequence) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        // Wire type 2 is length-delimited; writeBytesNoTag supplies the length and the bytes.
        protoOutputStream.writeTag(i, 2);
        protoOutputStream.writeBytesNoTag(byteSequence);
    }

    @Override
    public final Object newEnumMap() {
        Object obj = this.delegate;
        // Only a ParameterizedType whose first argument is a Class works. For example,
        // EnumMap<Color, String> gives new EnumMap(Color.class), while a raw EnumMap class or a
        // type-variable argument throws InvalidTypeException.
        if (!(obj instanceof ParameterizedType)) {
            throw new InvalidTypeException("Invalid EnumMap type: " + ((Type) this.delegate).toString());
        }
        Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class) type);
        }
        throw new InvalidTypeException("Invalid EnumMap type: " + ((Type) this.delegate).toString());
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        Object obj = ((ParamHolder) this.delegate).value;
        UiUtils.checkNonNullReturn(obj);
        return obj;
    }

    public final void writeDouble(int i, double d) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        // Raw IEEE bits are written as fixed64, so NaN payloads keep their exact bits.
        protoOutputStream.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeInt32(int i, int i2) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        protoOutputStream.writeTag(i, 0);
        protoOutputStream.writeInt32NoTag(i2);
    }

    public final void writeFixed32(int i, int i2) throws ProtoWriteException {
        ((ProtoOutputStream) this.delegate).writeFixed32(i, i2);
    }

    @Override // unnamed.Mapper
    public final Object wrapOptional(Object obj) {
        // The input is cast to Key, and the delegate's result is wrapped with ofNullable, so null
        // becomes Optional.empty instead of an exception.
        return Optional.ofNullable(((Mapper) this.delegate).wrapOptional((Key) obj));
    }

    public final void writeFixed64(int i, long j) throws ProtoWriteException {
        ((ProtoOutputStream) this.delegate).writeFixed64(i, j);
    }

    @Override
    public final boolean onNavigationItemSelected(ae2 menu, MenuItem menuItem) {
        ((NavigationView) this.delegate).getClass();
        return false;
    }

    /**
     * Takes the value before the field number, unlike the other writers.
     */
    public final void writeFloat(float f, int i) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        protoOutputStream.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public final void writeGroup(int i, MessageSchema messageSchema, Object obj) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        Message2 message = (Message2) obj;
        // A group has no length prefix. It is bracketed by a start tag (wire type 3) and an end
        // tag (wire type 4) with the same field number.
        protoOutputStream.writeTag(i, 3);
        messageSchema.writeTo(message, protoOutputStream.writer);
        protoOutputStream.writeTag(i, 4);
    }

    public final void writeUInt32(int i, int i2) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        protoOutputStream.writeTag(i, 0);
        protoOutputStream.writeInt32NoTag(i2);
    }

    public final void writeUInt64(int i, long j) throws ProtoWriteException {
        ((ProtoOutputStream) this.delegate).writeUInt64(i, j);
    }

    public final void writeMessage(int i, MessageSchema messageSchema, Object obj) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        Message2 message = (Message2) obj;
        protoOutputStream.writeTag(i, 2);
        // The size prefix must equal what writeTo then emits, or readers will misparse everything
        // after this field.
        protoOutputStream.writeUInt32NoTag(message.getSerializedSize(messageSchema));
        messageSchema.writeTo(message, protoOutputStream.writer);
    }

    /**
     * Does nothing and ignores the menu.
     */
    @Override
    public final void onSelectionChanged(ae2 menu) {
    }

    public final void writeSFixed32(int i, int i2) throws ProtoWriteException {
        ((ProtoOutputStream) this.delegate).writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) throws ProtoWriteException {
        ((ProtoOutputStream) this.delegate).writeFixed64(i, j);
    }

    public final void writeSInt32(int i, int i2) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        // Arithmetic >> yields all ones for negatives and zero otherwise. For -1 that is -1 ^ -2 =
        // 1, and 1 gives 0 ^ 2 = 2, so small magnitudes of either sign stay short varints.
        protoOutputStream.writeTag(i, 0);
        // ZigZag encoding
        protoOutputStream.writeUInt32NoTag(i2 >> 31 ^ i2 << 1);
    }

    public final void writeSInt64(int i, long j) throws ProtoWriteException {
        // ZigZag encoding
        ((ProtoOutputStream) this.delegate).writeUInt64(i, j >> 63 ^ j << 1);
    }

    public final void writeEnum(int i, int i2) throws ProtoWriteException {
        ProtoOutputStream protoOutputStream = (ProtoOutputStream) this.delegate;
        protoOutputStream.writeTag(i, 0);
        // Enum numbers go through the unsigned varint path, not writeInt32NoTag.
        protoOutputStream.writeUInt32NoTag(i2);
    }

    public final void writeInt64(int i, long j) throws ProtoWriteException {
        ((ProtoOutputStream) this.delegate).writeUInt64(i, j);
    }

    /**
     * Leaves delegate null until it is assigned directly.
     */
    public ProtoFieldAdapter() {
    }
}
