/*
 * Streams arbitrary Java values as JSON through android.util.JsonWriter. It is both the field sink
 * that registered serializers write into and the value sink for nested values. writeObject chooses
 * an encoding by runtime type: null, numbers, byte arrays as Base64, other arrays and collections
 * as JSON arrays, and String-keyed maps as objects. After those come per-class serializers,
 * per-class value serializers, enums and finally the fallback serializer. Named entries go through
 * writeNamedValue, which decides whether nulls are emitted. Serializers call back into putField
 * and the typed field methods, so one instance carries the whole recursive walk.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements FieldWriter, ValueWriter {
    /**
     * Created in the constructor around the given Writer, so every write made here ends up in that
     * Writer.
     */
    public final JsonWriter writer;
    /**
     * Looked up by exact runtime class; each one's output is wrapped in beginObject and endObject.
     */
    public final Map<Class<?>, Serializer> serializers;
    /**
     * Looked up by exact runtime class; these write a bare value with no enclosing object.
     */
    public final Map<Class<?>, ValueSerializer> typeAdapters;
    /**
     * Handles any object that no earlier branch of writeObject matched; its output is wrapped in a
     * JSON object.
     */
    public final Serializer fallbackSerializer;
    /**
     * When false, writeNamedValue drops a null-valued entry entirely, its name included.
     */
    public final boolean serializeNulls;
    /**
     * Final and initialised true, so checkOpen never throws for this writer.
     */
    public final boolean isOpen = true;
    /**
     * Both maps are stored as given, not copied, so later changes to them affect lookups.
     */
    public JsonValueWriter(Writer writer, HashMap serializers, HashMap typeAdapters, ObjectSerializer fallbackSerializer, boolean serializeNulls) {
        this.writer = new JsonWriter(writer);
        this.serializers = serializers;
        this.typeAdapters = typeAdapters;
        this.fallbackSerializer = fallbackSerializer;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final FieldWriter putField(FieldDescriptor fieldDescriptor, Object object) throws IOException {
        // Delegates to writeNamedValue, so the serializeNulls rule also applies to object-valued
        // fields.
        this.writeNamedValue(fieldDescriptor.name, object);
        return (FieldWriter)this;
    }

    @Override
    public final ValueWriter writeString(String object) throws IOException {
        // Writes a value with no name, so JsonWriter accepts it only where a value is expected,
        // such as inside an array or right after name.
        this.checkOpen();
        this.writer.value(object);
        return (ValueWriter)this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean a) throws IOException {
        this.checkOpen();
        this.writer.value(a);
        return (ValueWriter)this;
    }

    @Override
    public final FieldWriter writeBooleanField(FieldDescriptor fieldDescriptor, boolean a) throws IOException {
        // Primitive fields always write both name and value; the serializeNulls check is skipped
        // because a primitive cannot be null.
        String string = fieldDescriptor.name;
        this.checkOpen();
        this.writer.name(string);
        this.checkOpen();
        this.writer.value(a);
        return (FieldWriter)this;
    }

    @Override
    public final FieldWriter writeIntField(FieldDescriptor fieldDescriptor, int a) throws IOException {
        String string = fieldDescriptor.name;
        this.checkOpen();
        this.writer.name(string);
        this.checkOpen();
        this.writer.value(a);
        return (FieldWriter)this;
    }

    @Override
    public final FieldWriter writeDoubleField(FieldDescriptor fieldDescriptor, double a) throws IOException {
        String string = fieldDescriptor.name;
        this.checkOpen();
        this.writer.name(string);
        this.checkOpen();
        // JsonWriter rejects NaN and infinite doubles with IllegalArgumentException unless it is
        // lenient.
        this.writer.value(a);
        return (FieldWriter)this;
    }

    @Override
    public final FieldWriter writeLongField(FieldDescriptor fieldDescriptor, long a) throws IOException {
        String string = fieldDescriptor.name;
        this.checkOpen();
        this.writer.name(string);
        this.checkOpen();
        this.writer.value(a);
        return (FieldWriter)this;
    }

    /**
     * The order of checks matters. Maps and collections are tested before the serializer tables,
     * so a serializer registered for a collection class is never reached. Enum handling comes
     * after both tables, so a registered enum serializer wins over the name or number default.
     */
    public final JsonValueWriter writeObject(Object value) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // Null becomes JSON null here whatever serializeNulls says; that filter runs only in
        // writeNamedValue, so null array elements still appear.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        } else if (value instanceof Number) {
            // Every Number subclass takes this branch, before the serializer tables are consulted.
            jsonWriter.value((Number)value);
            return this;
        } else if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] array = (byte[])value;
                this.checkOpen();
                // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; e.g. bytes {1, 2, 3}
                // become the single string "AQID", not a JSON array.
                this.writer.value(Base64.encodeToString(array, 2));
                return this;
            } else {
                this.writer.beginArray();
                int i = 0;
                if (value instanceof int[]) {
                    int[] array = (int[])value;
                    int length = array.length;
                    for (; i < length; ++i) {
                        // Ints are written through the long overload, so {1, 2} gives [1,2] with
                        // no decimal points.
                        this.writer.value((long)array[i]);
                    }
                } else if (value instanceof long[]) {
                    long[] array = (long[])value;
                    int length = array.length;
                    for (; i < length; ++i) {
                        long element = array[i];
                        this.checkOpen();
                        this.writer.value(element);
                    }
                } else if (value instanceof double[]) {
                    double[] array = (double[])value;
                    int length = array.length;
                    for (; i < length; ++i) {
                        this.writer.value(array[i]);
                    }
                } else if (value instanceof boolean[]) {
                    boolean[] array = (boolean[])value;
                    int length = array.length;
                    for (; i < length; ++i) {
                        this.writer.value(array[i]);
                    }
                } else if (value instanceof Number[]) {
                    // Elements recurse through writeObject, so null entries become JSON null.
                    Number[] array = (Number[])value;
                    int length = array.length;
                    for (; i < length; ++i) {
                        this.writeObject(array[i]);
                    }
                } else {
                    // Primitive arrays of other kinds (char, short, float) are not Object[] and
                    // throw ClassCastException at this cast.
                    Object[] array = (Object[])value;
                    int length = array.length;
                    for (; i < length; ++i) {
                        this.writeObject(array[i]);
                    }
                }
                this.writer.endArray();
                return this;
            }
        } else if (value instanceof Collection) {
            // Elements are written in the collection's iteration order, each recursing through
            // writeObject.
            final Collection<Object> collection = (Collection<Object>)value;
            this.writer.beginArray();
            for (final Object next : collection) {
                this.writeObject(next);
            }
            this.writer.endArray();
            return this;
        } else {
            if (value instanceof Map) {
                final Map<Object, Object> map = (Map<Object, Object>)value;
                this.writer.beginObject();
                // Entries go through writeNamedValue, so with serializeNulls false a null-valued
                // entry is left out.
                for (final Map.Entry<Object, Object> entry : map.entrySet()) {
                    final Object key = entry.getKey();
                    try {
                        // Keys must be Strings; e.g. an Integer key 5 fails this cast and is
                        // rethrown as EncodingException naming 5 and java.lang.Integer.
                        final String o = (String)key;
                        this.writeNamedValue(o, entry.getValue());
                    }
                    catch (final ClassCastException ex) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                    }
                }
                this.writer.endObject();
                return this;
            }
            final Class<?> class1 = value.getClass();
            // This is an exact-class lookup: a subclass of a registered class misses here and
            // falls through to the later branches.
            Serializer serializer = this.serializers.get(class1);
            if (serializer != null) {
                this.writer.beginObject();
                // The serializer writes its fields back through this object's FieldWriter methods,
                // inside the object just opened.
                serializer.serialize(value, this);
                this.writer.endObject();
                return this;
            }
            final Class<?> class2 = value.getClass();
            ValueSerializer primitiveObjectSerializer = this.typeAdapters.get(class2);
            if (primitiveObjectSerializer != null) {
                // The value serializer emits the value itself; no object is opened around it.
                primitiveObjectSerializer.serialize(value, this);
                return this;
            }
            if (value instanceof Enum) {
                // Enums that also implement DeprecatedAnnotation are written as their getNumber()
                // integer, and other enums as name(); e.g. Color.RED becomes "RED".
                if (value instanceof DeprecatedAnnotation) {
                    final int number = ((DeprecatedAnnotation)value).getNumber();
                    this.checkOpen();
                    this.writer.value((long)number);
                    return this;
                }
                final String name = ((Enum)value).name();
                this.checkOpen();
                this.writer.value(name);
                return this;
            }
            else {
                // Every remaining type ends up here, Strings included unless one of the two tables
                // has an entry for String, and is written as an object.
                serializer = this.fallbackSerializer;
                this.writer.beginObject();
                serializer.serialize(value, this);
                this.writer.endObject();
                return this;
            }
        }
    }

    /**
     * Three cases: with serializeNulls false, a null value writes nothing, not even the name; with
     * serializeNulls true, it writes "name": null; and any non-null value writes the name, then
     * recurses through writeObject.
     */
    public final JsonValueWriter writeNamedValue(final String s, Object value) throws IOException {
        final boolean serializeNulls = this.serializeNulls;
        final JsonWriter writer = this.writer;
        if (!serializeNulls) {
            if (value != null) {
                this.checkOpen();
                writer.name(s);
                this.writeObject(value);
            }
            return this;
        }
        this.checkOpen();
        writer.name(s);
        if (value == null) {
            writer.nullValue();
        }
        else {
            this.writeObject(value);
        }
        return this;
    }

    /**
     * Guards direct writes; it throws IllegalStateException whenever isOpen is false.
     */
    public final void checkOpen() {
        if (this.isOpen) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
