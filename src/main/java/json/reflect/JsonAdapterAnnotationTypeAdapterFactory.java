/*
 * Turns a @JsonAdapter annotation into a TypeAdapter for the given type. The annotation's class is
 * instantiated through Gson's ConstructorConstructor, and the instance is then handled by the
 * interface it implements. If the annotation asks for null safety, the result is wrapped before it
 * is returned.
 */
package json.reflect;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Builds the adapter that a {@link JsonAdapter} annotation names: a TypeAdapter, a
 * TypeAdapterFactory, or a JsonSerializer and/or JsonDeserializer (through TreeTypeAdapter).
 */
public final class JsonAdapterAnnotationTypeAdapterFactory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                                         TypeToken<?> type, JsonAdapter annotation) {
        // Instantiates the class the annotation names. Construction failures come from
        // ConstructorConstructor and are not caught here.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null for a type it does not handle. The null check before
            // nullSafe lets that null pass back to the caller.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
            // A class that implements both interfaces fills both roles; otherwise the missing role
            // stays null.
            JsonSerializer<?> serializer = instance instanceof JsonSerializer ? (JsonSerializer<?>) instance : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer<?>) instance : null;
            typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
        } else {
            throw new IllegalArgumentException("@JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer: " + instance.getClass().getName());
        }

        // nullSafe makes the adapter write JSON null for a null value and read JSON null as null,
        // without calling the wrapped adapter.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }
        return typeAdapter;
    }
}
