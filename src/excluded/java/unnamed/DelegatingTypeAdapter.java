/*
 * Reads and writes values of one type either by skipping them or by handing them to a delegate
 * adapter. When skipped, reading discards the JSON value and yields null, and writing emits JSON
 * null. The delegate is resolved lazily on first use, by walking gson's factory list past a chosen
 * factory. It is then cached in a volatile field. Calls racing on first use may each resolve it,
 * and each stores its own result.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Type adapter that either skips reading or writing a value, or delegates to the
 * adapter that follows {@code skipPast} in the factory list of {@link Gson}.
 */
public final class DelegatingTypeAdapter extends JsonTypeAdapter {
  /** Factory skipped when looking up the delegate adapter. */
  public final Excluder skipPast;
  /**
   * When set, read skips the incoming value and never triggers a delegate lookup.
   */
  public final boolean nullSafeRead;
  public final boolean nullSafeWrite;
  public final Gson gson;
  public final TypeToken type;

  /**
   * Stays null until delegate() first resolves it; volatile, so an adapter stored by one thread is
   * seen by others.
   */
  public volatile JsonTypeAdapter delegate;

  public DelegatingTypeAdapter(Excluder skipPast, boolean nullSafeRead, boolean nullSafeWrite, Gson gson, TypeToken type) {
      this.skipPast = skipPast;
      this.nullSafeRead = nullSafeRead;
      this.nullSafeWrite = nullSafeWrite;
      this.gson = gson;
      this.type = type;
  }

  @Override public final Object read(JsonReader2 in) {
    if (nullSafeRead) {
      in.skipValue();
      return null;
    }
    return delegate().read(in);
  }

  /**
   * Writes null instead of the value when serialization is skipped.
   */
  @Override public final void write(JsonWriter2 out, Object value) {
    if (nullSafeWrite) {
      out.nullValue();
      return;
    }
    delegate().write(out, value);
  }

  /**
   * Resolves the delegate by scanning the factory list past skipPast. It returns the first
   * non-null adapter a later factory produces, or falls back to gson.getAdapter when skipPast is
   * absent from the list.
   */
  private JsonTypeAdapter delegate() {
      JsonTypeAdapter delegate = this.delegate;
      if (delegate != null) return delegate;
      Object skipPast = this.skipPast;
      Objects.requireNonNull(skipPast, "skipPast must not be null");
      Objects.requireNonNull(type, "type must not be null");
      JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory = gson.jsonAdapterFactory;
      // A factory registered through a @JsonAdapter annotation of the type is skipped as the annotation factory
      if (skipPast != JsonAdapterAnnotationTypeAdapterFactory.DUMMY_FACTORY) {
          Class rawType = type.getRawType();
          ConcurrentHashMap adapterFactoryMap = jsonAdapterFactory.adapterFactoryMap;
          TypeAdapterFactory existing = (TypeAdapterFactory) adapterFactoryMap.get(rawType);
          // If the factory already registered for this raw class is skipPast itself, the scan
          // instead skips past the annotation factory that holds it.
          if (existing != null) {
              if (existing == skipPast) {
                  skipPast = jsonAdapterFactory;
              }
          } else {
              // With nothing registered yet, the factory class named by the type's JsonAdapter
              // annotation is constructed and registered with putIfAbsent. If another thread
              // registered first, that earlier instance is the one compared with skipPast.
              JsonAdapter annotation = (JsonAdapter) rawType.getAnnotation(JsonAdapter.class);
              if (annotation != null) {
                  Class adapterClass = annotation.value();
                  if (TypeAdapterFactory.class.isAssignableFrom(adapterClass)) {
                      TypeToken adapterType = new TypeToken(adapterClass);
                      TypeAdapterFactory created = (TypeAdapterFactory) jsonAdapterFactory.constructorConstructor.get(adapterType).construct();
                      TypeAdapterFactory previous = (TypeAdapterFactory) adapterFactoryMap.putIfAbsent(rawType, created);
                      if ((previous != null ? previous : created) == skipPast) {
                          skipPast = jsonAdapterFactory;
                      }
                  }
              }
          }
      } else {
          // DUMMY_FACTORY as skipPast also means skipping past the annotation factory.
          skipPast = jsonAdapterFactory;
      }
      Iterator iterator = gson.factories.iterator();
      boolean skipPastFound = false;
      // Factories up to and including skipPast are passed over. For example, with the list A,
      // skipPast, B, C, where B returns null and C returns an adapter, C's adapter becomes the
      // delegate.
      while (iterator.hasNext()) {
          TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();
          if (!skipPastFound) {
              if (factory == skipPast) {
                  skipPastFound = true;
              }
              continue;
          }
          delegate = factory.create(gson, type);
          if (delegate != null) {
              this.delegate = delegate;
              return delegate;
          }
      }
      // skipPast was in the list, but no factory after it could handle the type.
      if (skipPastFound) {
          throw new IllegalArgumentException("GSON cannot serialize or deserialize " + type);
      }
      // skipPast is not in the list at all, so gson's normal lookup supplies the adapter.
      delegate = gson.getAdapter(type);
      this.delegate = delegate;
      return delegate;
  }
}
