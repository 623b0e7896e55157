/*
 * Gson-style type adapter with two behaviours chosen by the constructor. Mode 0 reads and writes a
 * JSON array as a Collection, each element handled by a RuntimeTypeWrapper around the element
 * adapter. Mode 1 delegates to a holder's adapter and rejects read values that are not instances
 * of a given class. The fields element and factory hold different types in each mode and are cast
 * per branch.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import androidx.annotation.NonNull;

public final class TypeAdapterWrapper extends JsonTypeAdapter {
	public final int mode;
	public final Object element;
	public final Object factory;

	@Override
	public final Object read(@NonNull JsonReader2 reader) {
		switch (this.mode) {
			case 0: {
				// A JSON null yields null, not an empty collection.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					return null;
				} else {
					// Each read gets a fresh collection from the Reporter; items are added in
					// array order, including any nulls the element adapter returns.
					Collection collection = (Collection) ((Reporter) factory).construct();
					reader.beginArray();

					while (reader.hasNext()) {
						Object readObject = ((JsonTypeAdapter) element).read(reader);

						collection.add(readObject);
					}

					reader.endArray();
					return collection;
				}
			}

			default:
				Object value = ((TypeAdapterHolder) factory).delegateAdapter.read(reader);
				// Null passes unchecked; a wrong class fails with its path, e.g. expecting String
				// but reading Integer gives "Expected a java.lang.String but was
				// java.lang.Integer; at path ...".
				if (value != null) {
					Class type = (Class) element;

					if (!type.isInstance(value)) {
						Class valueClass = value.getClass();
						throw new JsonParseException("Expected a " + type.getName() + " but was " + valueClass.getName() + "; at path " + reader.getPath(true));
					}
				}
				return value;
		}
	}

	@Override
	public final void write(@NonNull JsonWriter2 writer, Object value) {
		switch (this.mode) {
			case 0: {
				Collection collection = (Collection) value;

				// A null collection is written as JSON null, matching what read accepts.
				if (collection == null) {
					writer.nullValue();
				} else {
					writer.beginArray();

					for (Object item : collection) {
						((JsonTypeAdapter) element).write(writer, item);
					}
					writer.endArray();
				}
				break;
			}

			// Writes go straight to the delegate with no type check.
			default:
				((TypeAdapterHolder) factory).delegateAdapter.write(writer, value);
		}

	}

	public TypeAdapterWrapper(@NonNull TypeAdapterHolder factory, Class type) {
		this.mode = 1;
		this.factory = factory;
		this.element = type;
	}

	public TypeAdapterWrapper(@NonNull Gson gson, @NonNull Type type, @NonNull JsonTypeAdapter element, @NonNull Reporter factory) {
		this.mode = 0;
		this.element = new RuntimeTypeWrapper(gson, element, type);
		this.factory = factory;
	}
}
