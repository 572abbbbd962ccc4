/*
 * Unit tests for the ReflectiveTypeAdapterFactory in json.reflect, wired into a Gson so that only
 * the classes nested in this test go through it while every other type uses Gson's built-in
 * adapters. They cover @SerializedName with alternate names and @JsonAdapter with both a
 * TypeAdapter and a serializer/deserializer pair. They also check that a field is written by its
 * runtime subtype and that two fields claiming one JSON name are rejected.
 */
package json.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;

import org.junit.Test;

public class ReflectiveTypeAdapterFactoryTest {

    /**
     * Upper-cases on write and lower-cases on read, so both directions show in the results: "fajr"
     * is written as "FAJR", and "MAGHRIB" is read as "maghrib".
     */
    static class Upper extends TypeAdapter<String> {
        @Override public void write(JsonWriter out, String value) throws IOException {
            out.value(value.toUpperCase());
        }

        @Override public String read(JsonReader in) throws IOException {
            return in.nextString().toLowerCase();
        }
    }

    /**
     * Serializes through the context and adds a suffix, so 2 becomes "2 ракат"; on read it keeps
     * the text before the first space, so "3 ракат" becomes "3" and then 3.
     */
    static class Rakats implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        @Override public JsonElement serialize(Integer src, Type type, JsonSerializationContext context) {
            return new JsonPrimitive(context.serialize(src).getAsString() + " ракат");
        }

        @Override public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return context.deserialize(new JsonPrimitive(json.getAsString().split(" ")[0]), Integer.class);
        }
    }

    static class Step {
        String title;
    }

    static class RecitedStep extends Step {
        String clip;
    }

    static class Prayer {
        /**
         * When reading, the key "title" is accepted for this field; when writing, the field is
         * always named "name".
         */
        @SerializedName(value = "name", alternate = {"title"})
        String name;
        @JsonAdapter(Upper.class)
        String code;
        @JsonAdapter(Rakats.class)
        Integer rakats;
        Step first;
    }

    static class Clash {
        /**
         * This renames x to "a", the same name as the next field, which is the collision the last
         * test expects to fail.
         */
        @SerializedName("a")
        String x;
        String a;
    }

    /** A Gson whose project classes here go through the reflective factory under test. */
    private static Gson gson() {
        // ConstructorConstructor gets no instance creators, true and no reflection filters;
        // IDENTITY keeps Java field names, and JsonAdapterAnnotationTypeAdapterFactory is the one
        // in this package, since it is not imported.
        ReflectiveTypeAdapterFactory reflective = new ReflectiveTypeAdapterFactory(
                new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()),
                FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, new JsonAdapterAnnotationTypeAdapterFactory());
        TypeAdapterFactory ownClasses = new TypeAdapterFactory() {
            @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // Returning null makes Gson try its next factory, so String, Integer and other
                // types outside this test class keep Gson's own adapters.
                return type.getRawType().getEnclosingClass() == ReflectiveTypeAdapterFactoryTest.class
                        ? reflective.create(gson, type) : null;
            }
        };
        // Factories registered on the builder are checked before Gson's built-in ones, so the
        // test's classes reach the factory under test first.
        return new GsonBuilder().registerTypeAdapterFactory(ownClasses).create();
    }

    @Test
    public void writesByAnnotationsAndRuntimeType() {
        Prayer prayer = new Prayer();
        prayer.name = "Бомдод";
        prayer.code = "fajr";
        prayer.rakats = 2;
        RecitedStep step = new RecitedStep();
        step.title = "Қадами 1";
        step.clip = "takbir";
        prayer.first = step;

        // first is declared as Step but holds a RecitedStep, and its clip appears, so fields come
        // from the runtime type; clip comes before the inherited title.
        assertEquals("{\"name\":\"Бомдод\",\"code\":\"FAJR\",\"rakats\":\"2 ракат\","
                        + "\"first\":{\"clip\":\"takbir\",\"title\":\"Қадами 1\"}}",
                gson().toJson(prayer));
    }

    @Test
    public void readsAlternateNameAndAnnotatedAdapters() {
        // The unknown key "x" must be skipped, and first is read as a plain Step because the
        // declared type is all the reader has.
        Prayer prayer = gson().fromJson(
                "{\"title\":\"Шом\",\"code\":\"MAGHRIB\",\"rakats\":\"3 ракат\",\"first\":{\"title\":\"Қадами 1\"},\"x\":1}",
                Prayer.class);
        assertEquals("Шом", prayer.name);
        assertEquals("maghrib", prayer.code);
        assertEquals(Integer.valueOf(3), prayer.rakats);
        assertEquals("Қадами 1", prayer.first.title);
    }

    @Test
    public void twoFieldsWithOneJsonNameFail() {
        // The failure comes from getAdapter, while fields are being bound, before any JSON is read
        // or written.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> gson().getAdapter(Clash.class));
        assertTrue(e.getMessage().contains("multiple JSON fields named a"));
    }
}
