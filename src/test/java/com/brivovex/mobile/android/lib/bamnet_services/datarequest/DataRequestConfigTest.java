/*
 * Checks DataRequestConfig and DataRequest against files written into the app's private files
 * directory. setUp gives the Robolectric application to the static AppContextHolder before each
 * test. One test merges two config files under a forced beta flag, one fills placeholders through
 * fetchLocal, and one parses SOAP-style XML into a JsonDocument read by dotted paths.
 */
package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.parser.XmlParser;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.BuildFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;

/**
 * The data-request configuration: the datarequestconfig_* files merged with _main winning, an
 * environment's override, $[key] placeholders, and identity replies read by path.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRequestConfigTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // getRequest takes no context, so the context is set on the static holder first.
        AppContextHolder.context = context;
    }

    private void write(String name, String text) throws Exception {
        // MODE_PRIVATE replaces the file on each write, so each test sees only the text it wrote.
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    @Test
    public void mainEntriesWinAndBetaOverridesTheUrl() throws Exception {
        // Local copies of the bundled datarequestconfig_services and _main resources.
        write("datarequestconfig_services.json", "{\"default\":{\"persist\":\"none\"},"
                + "\"shared\":{\"url\":\"http://services/shared\",\"method\":\"GET\",\"type\":\"json\","
                + "\"envBETA\":{\"url\":\"http://beta/shared\"}},"
                + "\"onlyServices\":{\"url\":\"http://services/only\",\"method\":\"GET\",\"type\":\"json\","
                + "\"envBETA\":{\"url\":\"http://beta/only\"}}}");
        // The two default blocks differ (none and internal), so the persist of shared shows which
        // file's default applied.
        write("datarequestconfig_main.json", "{\"default\":{\"persist\":\"internal\"},"
                + "\"shared\":{\"url\":\"http://main/shared\",\"method\":\"POST\",\"type\":\"json\"}}");
        // The constructor runs before the flag is saved, so finally restores the value it set and
        // later tests never see the forced beta.
        new BuildFlags(context);
        Boolean beta = BuildFlags.beta;
        BuildFlags.beta = Boolean.TRUE;
        try {
            // Even with beta on, shared keeps _main's URL, because _main's entry replaced the
            // services entry along with its envBETA block.
            DataRequest shared = DataRequestConfig.getRequest("shared");
            // _main's entry replaces the whole entry of the same name, its envBETA block included.
            assertEquals("http://main/shared", shared.url);
            assertEquals("POST", shared.method);
            assertEquals("internal", shared.persist);

            // onlyServices is defined in the services file alone, so its envBETA URL applies.
            DataRequest only = DataRequestConfig.getRequest("onlyServices");
            assertEquals("http://beta/only", only.url);
            assertEquals("GET", only.method);

            try {
                // A name in neither file throws ServiceException instead of returning a request.
                DataRequestConfig.getRequest("notConfigured");
                fail("a request that is not configured must not be built");
            } catch (ServiceException expected) {
            }
        } finally {
            BuildFlags.beta = beta;
        }
    }

    @Test
    public void placeholdersAreFilledInUrlAndPostContent() throws Exception {
        write("placeholders.json", "{\"ok\":true}");
        DataRequest request = new DataRequest();
        request.name = "placeholders";
        request.type = "json";
        request.fileName = "placeholders.json";
        request.rawName = "placeholders";
        request.url = "http://host/$[userUUID]/list?pc=$[pc]&q=$[query]";
        request.postContent = "<pin>$[pin]</pin><id>$[userUUID]</id>";
        // userUUID is given u1 and then u2, pc is given null, and query is never given a value,
        // which sets up the three cases checked below.
        request.putUrlReplacement("userUUID", "u1").putUrlReplacement("pc", null)
                .putContentReplacement("pin", "1234").addParam("userUUID", "u2");

        // The request is read from the local file named by fileName, and the placeholders in url
        // and postContent are filled as it runs.
        JsonDocument result = (JsonDocument) request.fetchLocal(context);

        assertEquals("true", result.getString("ok"));
        // A later value for the same key wins; a null value removes the placeholder; a key no one
        // filled stays as it is.
        assertEquals("http://host/u2/list?pc=&q=$[query]", request.url);
        // The value added by addParam also reaches the content placeholder, so id becomes u2
        // beside the content-only pin.
        assertEquals("<pin>1234</pin><id>u2</id>", request.postContent);
    }

    @Test
    public void identityRepliesAreReadByPath() throws Exception {
        String xml = "<?xml version=\"1.0\"?><soap:Envelope xmlns:soap=\"urn:s\" xmlns:tns=\"urn:t\"><soap:Body>"
                + "<tns:identityPoint_identify_response><tns:status><tns:code>1</tns:code></tns:status>"
                + "<tns:identification><tns:id>42</tns:id><tns:fingerprint>fp</tns:fingerprint></tns:identification>"
                + "<tns:feature>a</tns:feature><tns:feature>b</tns:feature>"
                + "</tns:identityPoint_identify_response></soap:Body></soap:Envelope>";
        // parse() fills parser.result, which is read below.
        XmlParser parser = new XmlParser(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        parser.parse();
        JsonDocument doc = parser.result;

        // Namespace prefixes such as soap: and tns: are dropped from the path's segments.
        String key = "Envelope.Body.identityPoint_identify_response";
        // An element's text sits under the __text__ key.
        assertEquals("1", doc.getString(key + ".status.code.__text__"));
        assertEquals("42", doc.getObject(key + ".identification").getObject("id").getString("__text__"));
        // Repeated sibling elements are gathered into a JSONArray.
        assertEquals(2, ((org.json.JSONArray) doc.getValue(key + ".feature")).length());
        // A path that leads nowhere gives null rather than an exception.
        assertNull(doc.getString(key + ".status.message.__text__"));
    }
}
