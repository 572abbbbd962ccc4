package json.reflect;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Wraps a type adapter and, when writing, may switch to the adapter for the
 * runtime type of the value instead of the one for its declared type.
 */
final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    /**
     * Uses the value's class only for Object, type variables and plain classes. Parameterized
     * types such as List<String> keep their type arguments. For a field declared Number holding an
     * Integer, this gives Integer. A null value keeps the declared type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Type resolveRuntimeType(Type declaredType, Object value) {
        Type runtimeType = declaredType;
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable
                || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        return runtimeType;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // Reads always use the delegate, because no value exists yet to take a runtime type from.
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of precedence when the runtime type differs from the declared type:
        // 1. A non-reflective adapter for the runtime type
        // 2. A non-reflective delegate
        // 3. The reflective adapter for the runtime type
        TypeAdapter<T> chosen = delegate;
        Type runtimeType = resolveRuntimeType(declaredType, value);
        // Identity test. A value whose class equals the declared class gives the same Class
        // object, so no extra adapter lookup happens.
        if (runtimeType != declaredType) {
            TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(runtimeType));
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // The runtime type has a non-reflective adapter, so we will use that
                chosen = runtimeTypeAdapter;
            } else if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // The declared type has a non-reflective adapter, so we prefer it over the
                // reflective adapter for the runtime type
                chosen = delegate;
            } else {
                // Both are reflective, so we use the one for the runtime type
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }
}
