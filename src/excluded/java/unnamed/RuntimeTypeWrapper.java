/*
 * Gson type adapter with two modes chosen by the constructor, and the three Object fields mean
 * different things in each mode. In kind 0 they hold the Gson instance, the declared-type delegate
 * adapter and the declared Type; in kind 1 they hold three maps that the enum constructor fills by
 * reflection from the enum's fields and their SerializedName annotations. read and write both
 * switch on kind, and any kind other than 1 takes the delegate path.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

/**
 * Kind 0 picks the adapter for the runtime type of the written value; kind 1 maps enum
 * constants to and from their serialized names.
 */
public final class RuntimeTypeWrapper extends JsonTypeAdapter
{
  /**
   * 0 for runtime-type dispatch and 1 for enum mapping; set only by the constructors.
   */
  public final int kind;
  public final Object primary;
  public final Object secondary;
  public final Object type;

  public RuntimeTypeWrapper(Gson gson, JsonTypeAdapter delegate, Type declaredType)
  {  this.kind = 0;
    this.primary = gson;
    this.secondary = delegate;
    this.type = declaredType;
  }

  @Override
  public final Object read(JsonReader2 in) {
    switch (this.kind) {
      case 1:
        // A JSON null is consumed and returns null; a string is looked up first among serialized
        // names and aliases, then among toString values, and a string matching neither also yields
        // null.
        Object elementAdapter = null;
        if (in.peek() == JsonTokenType.NULL) {
          in.nextNull();
        } else {
          String value = in.nextString();
          Object byName = ((Map<?, ?>)((Map<?, ?>)this.primary)).get(value);
          if (byName != null) {
            elementAdapter = byName;
          } else {
            elementAdapter = ((Map<?, ?>)((Map<?, ?>)this.secondary)).get(value);
          }
        }

        return elementAdapter;
      default:
        return ((JsonTypeAdapter)this.secondary).read(in);
    }
  }

  @Override
  public final void write(JsonWriter2 out, Object value) {
    switch (this.kind) {
      case 1:
        String name = null;
        if (value != null) {
          // The constant's serialized name is written, and a null value writes null.
          name = (String)((Map)((Map)this.type)).get(value);
        }
        out.value(name);
        break;
      default:
        JsonTypeAdapter jsonTypeAdapter = (JsonTypeAdapter)this.secondary;
        Type runtimeType = (Type)this.type;

        // The runtime class replaces the declared type only for a non-null value whose declared
        // type is a plain Class or a TypeVariable; for example, declared Object with a String
        // value switches to String.class.
        if (value != null && (runtimeType instanceof Class || runtimeType instanceof TypeVariable)) {
          runtimeType = value.getClass();
        }

        JsonTypeAdapter jsonTypeAdapter1 = jsonTypeAdapter;
        // This is a reference comparison, so no adapter lookup is made when the runtime class is
        // the declared Class object itself.
        if (runtimeType != this.type) {
          JsonTypeAdapter runtimeAdapter = ((Gson)this.primary).getAdapter(new TypeToken<>(runtimeType));
          if (runtimeAdapter instanceof ReflectiveTypeAdapter) {
            // The runtime adapter is only preferred when the declared one is reflective too
            JsonTypeAdapter declaredAdapter = jsonTypeAdapter;
            // Delegating wrappers are unwrapped until a non-delegating adapter is reached or a
            // wrapper returns itself, which ends the loop.
            while (declaredAdapter instanceof DelegatingTypeAdapter) {
              JsonTypeAdapter next = ((DelegatingTypeAdapter)declaredAdapter).getSerializationDelegate();
              if (next == declaredAdapter) {
                break;
              }
              declaredAdapter = next;
            }

            // A reflective runtime adapter replaces the declared one only if the declared one is
            // reflective as well, so a custom declared adapter is kept, while a non-reflective
            // runtime adapter always wins.
            if (declaredAdapter instanceof ReflectiveTypeAdapter) {
              jsonTypeAdapter1 = runtimeAdapter;
            }
          } else {
            jsonTypeAdapter1 = runtimeAdapter;
          }
        }

        jsonTypeAdapter1.write(out, value);
      break;
    }
  }

  public RuntimeTypeWrapper(Class<?> enumClass) {
    kind = 1;
    this.primary = new HashMap();
    this.secondary = new HashMap();
    this.type = new HashMap();

    try {
      // Each field returned is read statically and cast to Enum, so the action must return only
      // the enum's constant fields.
      Field[] declaredFields = (Field[]) AccessController.doPrivileged(new PrivilegedFieldsAction(enumClass));

      int fieldCount = declaredFields.length;

      for(int i = 0; i < fieldCount; ++i) {
        Field field = declaredFields[i];
        Enum constant = (Enum)field.get((Object)null);
        String constantName = constant.name();
        String toStringValue = constant.toString();
        SerializedName annotation = (SerializedName)field.getAnnotation(SerializedName.class);
        Map map = (Map)this.primary;
        String name = constantName;
        if (annotation != null) {
          name = annotation.value();
          String[] aliases = annotation.alternate();
          int aliasCount = aliases.length;

          // Aliases are put before the primary name; for a duplicate key across constants, the
          // constant processed later overwrites the earlier entry.
          for(int j = 0; j < aliasCount; ++j) {
            map.put(aliases[j], constant);
          }
        }

        map.put(name, constant);
        ((Map)this.secondary).put(toStringValue, constant);
        ((Map)this.type).put(constant, name);
      }

    } catch (IllegalAccessException e) {
      // Access failures are treated as impossible and rethrown unchecked.
      throw new AssertionError(e);
    }
  }
}
