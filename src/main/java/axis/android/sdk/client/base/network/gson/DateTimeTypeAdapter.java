/*
 * Gson adapter for Joda DateTime. JSON null and Java null map to each other in both directions,
 * and every other value goes through an ISO formatter.
 */
package axis.android.sdk.client.base.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads and writes a Joda DateTime as an ISO 8601 string, keeping the offset it was given.
 */
public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    /**
     * dateTimeParser also accepts forms without a time or offset. withOffsetParsed gives the
     * result a fixed zone equal to the offset in the text, instead of converting it to the default
     * zone.
     */
    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();
    private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime();

    @Override
    public void write(JsonWriter out, DateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(PRINTER.print(value));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Text that is not a valid ISO date-time makes parseDateTime throw
        // IllegalArgumentException, which escapes read unwrapped.
        return PARSER.parseDateTime(in.nextString());
    }
}
