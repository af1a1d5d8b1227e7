/*
 * Gson adapter for Joda LocalDate that uses one ISO date formatter for both reading and writing.
 * JSON null and Java null map to each other.
 */
package axis.android.sdk.client.base.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads and writes a Joda LocalDate as yyyy-MM-dd.
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

    /**
     * The same formatter both prints and parses, so the text read must be a bare date with no time
     * part.
     */
    private static final DateTimeFormatter FORMAT = ISODateTimeFormat.date();

    @Override
    public void write(JsonWriter out, LocalDate value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(FORMAT.print(value));
        }
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Text that is not exactly a date, including one with a time appended, makes this throw
        // IllegalArgumentException.
        return FORMAT.parseLocalDate(in.nextString());
    }
}
