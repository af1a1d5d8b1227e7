/*
 * Call parse() once after construction, then read result. parse builds a namespace-aware DOM from
 * the stream and converts it recursively through toJson. A single child element becomes an object
 * and two or more of the same name become an array, so readers must handle both shapes.
 */
package com.brivovex.mobile.android.lib.bamnet_services.datarequest.parser;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;

import org.json.JSONArray;
import org.json.JSONException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Turns an XML response into a JsonDocument: the root element becomes the single key of the
 * result, each element an object keyed by its local name (namespace prefixes dropped), repeated
 * elements an array, and an element's text the value of "__text__".
 */
public class XmlParser {
    /**
     * Null until parse runs; if toJson throws, result is left as an empty document.
     */
    public JsonDocument result;
    private final InputStream input;

    public XmlParser(InputStream input) {
        this.input = input;
    }

    public void parse() throws ParserConfigurationException, SAXException, IOException, JSONException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getLocalName returns null and nameOf falls back to the
        // prefixed name, for example "soap:Envelope" instead of "Envelope".
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(input);
        Element root = document.getDocumentElement();
        result = new JsonDocument();
        result.put(nameOf(root), toJson(root));
    }

    private static String nameOf(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    /**
     * Only element, text and CDATA children are read, so attributes and comments are dropped. Text
     * from all direct text nodes, including whitespace between child elements, is joined before it
     * is trimmed.
     */
    private static JsonDocument toJson(Element element) throws JSONException {
        JsonDocument json = new JsonDocument();
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String name = nameOf(child);
                JsonDocument value = toJson((Element) child);
                Object existing = json.opt(name);
                // For <a><b>1</b><b>2</b></a>, the first b is stored as an object, the second
                // turns the entry into [{"__text__":"1"},{"__text__":"2"}], and a third b would be
                // appended.
                if (existing == null) {
                    json.put(name, value);
                } else if (existing instanceof JSONArray) {
                    ((JSONArray) existing).put(value);
                } else {
                    JSONArray array = new JSONArray();
                    array.put(existing);
                    array.put(value);
                    json.put(name, array);
                }
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        // Whitespace-only text, such as indentation, adds no __text__ key.
        if (text.toString().trim().length() > 0)
            json.put("__text__", text.toString().trim());
        return json;
    }
}
