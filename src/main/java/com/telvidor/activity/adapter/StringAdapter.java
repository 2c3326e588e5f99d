package com.telvidor.activity.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for String fields: a JSON null is read as "" so beans never hold a null string.
 * Writing is left as Gson does it (null stays null).
 */
public class StringAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed, or the reader would stay on it and the next field
            // would fail.
            reader.nextNull();
            return "";
        }
        // Numbers and booleans are read as their text, e.g. 12 gives "12".
        if (reader.peek() == JsonToken.BOOLEAN) {
            // For example, true gives "true".
            return String.valueOf(reader.nextBoolean());
        }
        // Objects and arrays are not accepted here: nextString throws IllegalStateException for
        // them.
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        // A null is written as JSON null, not "", so writing does not mirror reading.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
