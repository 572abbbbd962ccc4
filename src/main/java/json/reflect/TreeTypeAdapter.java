/*
 * Converts values through the Gson JSON tree using a JsonSerializer, a JsonDeserializer or both.
 * Reading parses a whole value into a JsonElement before calling the deserializer, and writing
 * builds a tree from the serializer and streams it out. The side without a handler goes to a
 * delegate adapter that Gson supplies on first use.
 */
package json.reflect;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Adapter that converts through the JSON tree API with a serializer and/or a deserializer.
 * The side without one is handled by a delegate type adapter.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;
    final Gson gson;
    private final TypeToken<T> typeToken;
    private final TypeAdapterFactory factory;
    /**
     * Passed to the serializer and deserializer so that their nested calls go back through the
     * same Gson instance.
     */
    private final TreeTypeAdapter<T>.Context2 context = new Context2();

    /**
     * Marked volatile so a delegate stored by one thread is visible to other threads reading the
     * field.
     */
    private volatile TypeAdapter<T> cachedAdapter;

    public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer,
                           Gson gson, TypeToken<T> typeToken, TypeAdapterFactory factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    /**
     * Returns the delegate type adapter, looked up on first use.
     *
     * @return the delegate type adapter.
     */
    private TypeAdapter<T> getDelegate() {
        // The lookup is not synchronized, so it may run more than once
        TypeAdapter<T> d = cachedAdapter;
        // getDelegateAdapter skips past factory, so the delegate found is the next adapter for the
        // type rather than this one again.
        return d != null ? d : (cachedAdapter = gson.getDelegateAdapter(factory, typeToken));
    }

    @Override public T read(JsonReader reader) throws IOException {
        if (deserializer == null) {
            return getDelegate().read(reader);
        }

        // The whole value is consumed as a tree; a JSON null returns null without calling the
        // deserializer.
        JsonElement value = Streams.parse(reader);
        if (value.isJsonNull()) {
            return null;
        }
        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override public void write(JsonWriter writer, T value) throws IOException {
        JsonSerializer<T> serializer = this.serializer;
        if (serializer == null) {
            getDelegate().write(writer, value);
        } else if (value == null) {
            writer.nullValue();
        } else {
            JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
            Streams.write(tree, writer);
        }
    }

    private final class Context2 implements JsonSerializationContext, JsonDeserializationContext {
        @Override public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @SuppressWarnings("unchecked")
        @Override public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return (R) gson.fromJson(json, typeOfT);
        }
    }
}
