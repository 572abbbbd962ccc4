/*
 * Builds a Gson TypeAdapter for any non-primitive class by reflecting over the declared fields of
 * the class and its superclasses. create gets an instance factory from ConstructorConstructor and
 * a name-to-BoundField map from getBoundFields. That map comes from filtering fields through the
 * Excluder, resolving generic field types and taking names from @SerializedName or the naming
 * policy. createBoundField gives each name an adapter, from @JsonAdapter when present and
 * otherwise from Gson. Adapter reads by creating an empty instance and filling the matched fields,
 * and writes the bound fields as one JSON object.
 */
package json.reflect;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter factory that reflects over the fields of a class.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructor;
    private final JsonAdapterAnnotationTypeAdapterFactory adapterFactory;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder,JsonAdapterAnnotationTypeAdapterFactory adapterFactory) {
        this.constructor = constructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.adapterFactory=adapterFactory;
        this.excluder = excluder;
    }

    private BoundField createBoundField(
            final Gson gson, final Field field, final String name,
            final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
        // Recorded so that readField can avoid storing null into a primitive field.
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());

        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter typeAdapter = annotation != null
                ? adapterFactory.getTypeAdapter(constructor, gson, fieldType, annotation)
                : null;
        // When written, only fields without an annotated adapter are wrapped in
        // RuntimeTypeAdapter. A @JsonAdapter choice is used as given, while other fields may
        // switch to the adapter for the value's runtime class.
        final boolean hasAnnotatedAdapter = typeAdapter != null;
        if (typeAdapter == null) typeAdapter = gson.getAdapter(fieldType);

        final TypeAdapter<Object> finalTypeAdapter = (TypeAdapter<Object>) typeAdapter;


        return new BoundField(name, serialize, deserialize) {
            @SuppressWarnings("unchecked")
            @Override
            void writeField(JsonWriter writer, Object source) throws IOException, IllegalAccessException {
                Object fieldValue = field.get(source);
                TypeAdapter t = !hasAnnotatedAdapter ? new RuntimeTypeAdapter<>(gson, finalTypeAdapter, fieldType.getType()) : finalTypeAdapter;
                t.write(writer, fieldValue);
            }

            @Override void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException {
                Object fieldValue = finalTypeAdapter.read(reader);
                // Field.set with null on a primitive field throws IllegalArgumentException. A JSON
                // null for, say, an int field therefore leaves the value the constructor produced.
                if (fieldValue != null || !isPrimitive) {
                    field.set(target, fieldValue);
                }
            }

            @Override public boolean isFieldWritten(Object value) throws IllegalAccessException {
                // Returns false for bound fields created only for reading, such as @SerializedName
                // alternates.
                if (!serialized) return false;
                return field.get(value) != value;
            }
        };
    }

    static boolean includeField(Field f, boolean serialize, Excluder excluder) {
        // A field is kept only if neither its declared type nor the field itself is excluded for
        // the given direction.
        return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
    }

    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        // Interfaces have no instance fields to bind, so the adapter gets an empty map: writing
        // gives {} and reading skips every member.
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        // Walks from the requested class up to, but not including, Object, so subclass fields
        // enter the map before inherited ones.
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                    boolean serialize = serializesField(field, true);
                    boolean deserialize = serializesField(field, false);
                    if (!serialize && !deserialize) continue;
                    ReflectionHelper.makeAccessible(field);
                    // Resolves type variables against the current type; for class Box<T> { T v; }
                    // requested as Box<String>, v gets the type String.
                    Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                    List<String> fieldNames = getSerializedNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    // Only the first name is written; the alternates are bound for reading only.
                    if (i != 0) serialize = false;
                    BoundField boundField = createBoundField(context, field, name,
                            TypeToken.get(fieldType), serialize, deserialize);
                    BoundField replaced = result.put(name, boundField);
                    // Keeps the first entry this field's names displaced. Any such clash throws
                    // below, for example a subclass field and an inherited field with the same
                    // JSON name, or two fields both annotated @SerializedName("x").
                    if (previous == null) previous = replaced;
                }
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // Moves to the superclass and resolves its type arguments from the current type, so
            // for class Names extends Box<String> the inherited field v still resolves to String.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    private List<String> getSerializedNames(Field field) {
        SerializedName annotation = field.getAnnotation(SerializedName.class);
        if (annotation == null) {
            String name = fieldNamingPolicy.translateName(field);
            return Collections.singletonList(name);
        }

        String serializedName = annotation.value();
        String[] alternates = annotation.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(serializedName);
        }

        // For value "id" with alternates "ID" and "_id", the list is [id, ID, _id]; the primary
        // name comes first because only index 0 is serialized.
        List<String> serializedNames = new ArrayList<>(alternates.length + 1);
        serializedNames.add(serializedName);
        for (String alternate : alternates) {
            serializedNames.add(alternate);
        }
        return serializedNames;
    }

    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();

        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ObjectConstructor<T> constructor = this.constructor.get(type);
        return new Adapter<>(constructor, getBoundFields(gson, type, raw));
    }


    public boolean serializesField(Field field, boolean serialize) {
        return includeField(field, serialize, excluder);
    }

    static abstract class BoundField {
        final String name;
        final boolean serialized;
        final boolean deserialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        abstract void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException;
        abstract void writeField(JsonWriter writer, Object source) throws IOException, IllegalAccessException;

        abstract boolean isFieldWritten(Object value) throws IllegalAccessException;
    }

    public static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override public T read(JsonReader reader) throws IOException {
            // A JSON null yields null without constructing an instance.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // The instance is created before any member is read, so fields absent from the JSON
            // keep whatever the ObjectConstructor set.
            T instance = constructor.construct();

            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and names bound for writing only are skipped. If a name
                    // appears twice, the later value overwrites the earlier one.
                    if (field == null || !field.deserialized) {
                        reader.skipValue();
                    } else {
                        field.readField(reader, instance);
                    }
                }
            } catch (IllegalStateException e) {
                // The reader raises this for structural mismatches, such as an array where an
                // object is expected, and it is reported as a JSON syntax error.
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                // Every bound field was made accessible in getBoundFields, so an access failure is
                // treated as impossible.
                throw new AssertionError(e);
            }
            reader.endObject();
            return instance;
        }

        @Override public void write(JsonWriter writer, T value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            try {
                // Members are written in map order: the class's own fields first, then its
                // superclasses'.
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.isFieldWritten(value)) {
                        writer.name(boundField.name);
                        boundField.writeField(writer, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            writer.endObject();
        }
    }
}
