/*
 * Reads property-list style XML, built from array, dict and key elements, into nested ArrayList
 * and HashMap values, and parses color tuples and timecodes. Files are opened through the shared
 * MXUIResourceBundle lookup and parsed with DOM. The first array or dict element in the document
 * is then converted by the recursive getValue. In that tree, every leaf element becomes its text
 * content as a String. Parse failures are printed and an empty collection is returned.
 */
package com.mx.selrebex.utils;

import android.content.Context;
import android.graphics.Color;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MXUIUtilities {
    /**
     * Uses the first "array" element anywhere under the root, in document order. A missing
     * resource makes parse throw, which is caught, so the result is an empty list; if there is no
     * array element, getValue gets null and the list also stays empty.
     */
    public static ArrayList arrayWithContentsOfFile(Context parent, String path) {
        ArrayList array = new ArrayList();
        InputStream inputStream = null;

        try {
            inputStream = MXUIResourceBundle.getSharedMXUIResourceBundle().streamForResource(parent, path);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dbf.newDocumentBuilder();
            Document doc = builder.parse(inputStream);

            Element root = doc.getDocumentElement();
            NodeList nodeList = root.getElementsByTagName("array");
            Node node = nodeList.item(0);
            Object obj = getValue(node);

            // The empty list is kept unless the parsed value really is a list.
            if (obj instanceof ArrayList) array =  (ArrayList) obj;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) try { inputStream.close(); } catch (Exception e) { }
        }

        return array;
    }

    /**
     * Parses "{255, 255, 223, 1}" as r=255, g=255, b=223, a=1 and returns Color.argb(1, 255, 255,
     * 223); alpha uses the 0–255 scale, so 1 is almost fully transparent. Any count other than
     * four parts returns 0, and a part that is not a number throws NumberFormatException.
     */
    public static int colorFromString(String str) {
        // {255, 255, 223, 1}
        int color = 0;

        if (str.startsWith("{") && str.endsWith("}")) str = str.substring(1, str.length() - 1);

        String[] numbers = str.split(",");

        if (numbers.length == 4) {
            int r = Integer.parseInt(numbers[0].trim());
            int g = Integer.parseInt(numbers[1].trim());
            int b = Integer.parseInt(numbers[2].trim());
            int a = Integer.parseInt(numbers[3].trim());

            color = Color.argb(a, r, g, b);
        }

        return color;
    }

    /**
     * This overload closes the stream after parsing; the InputStream overload below leaves closing
     * to its caller.
     */
    public static HashMap dictionaryWithContentsOfFile(Context parent, String path) {
        InputStream inputStream = MXUIResourceBundle.getSharedMXUIResourceBundle().streamForResource(parent, path);

        HashMap map = dictionaryWithContentsOfFile(inputStream);
        if (inputStream != null) try { inputStream.close(); } catch (Exception e) { }

        return map;
    }

    /**
     * Reads only the first "dict" element. If there is none, the null node throws inside the try,
     * and the empty map is returned.
     */
    public static HashMap dictionaryWithContentsOfFile(InputStream inputStream) {
        HashMap map = new HashMap();

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dbf.newDocumentBuilder();
            Document doc = builder.parse(inputStream);

            Element root = doc.getDocumentElement();
            NodeList nodeList = root.getElementsByTagName("dict");
            Node node = nodeList.item(0);
            NodeList children = node.getChildNodes();

            Object obj;

            for (int iChild = 0; iChild < children.getLength(); iChild ++) {
                Node subNode = children.item(iChild);

                if ((subNode instanceof Element) && (((Element)subNode).getTagName().equals("key"))) {
                    // The sibling right after a key is usually a whitespace text node, and
                    // getValue skips ahead to the next element. A key that appears twice keeps its
                    // last value.
                    obj = getValue(subNode.getNextSibling());
                    if (obj != null) {
                        map.put(subNode.getTextContent(), obj);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Converts one node: it skips non-element nodes, turns an array into a list of its child
     * values, turns a dict into a map of key text to value, and turns any other tag into its text.
     * For example, <integer>5</integer> becomes "5", and an empty element such as <true/> becomes
     * "".
     */
    private static Object getValue(Node node) {
        Object value = null;

        // skip text and whitespace nodes up to the next element
        while (node != null && !(node instanceof Element)) node = node.getNextSibling();
        if (node instanceof Element) {
            Element element = (Element)node;
            String nodeName = element.getTagName();

            if (nodeName.equals("array")) {
                ArrayList array = new ArrayList();
                NodeList children = element.getChildNodes();

                for (int iChild = 0; iChild < children.getLength(); iChild ++ ) {
                    Node subNode = children.item(iChild);

                    if (subNode instanceof Element) {
                        Object obj = getValue(subNode);
                        if (obj != null) array.add(obj);
                    }
                }

                value = array;
            } else if (nodeName.equals("dict")) {
                HashMap map = new HashMap();
                NodeList children = element.getChildNodes();

                Object obj;

                for (int iChild = 0; iChild < children.getLength(); iChild++) {
                    Node subNode = children.item(iChild);

                    if ((subNode instanceof Element) && (((Element)subNode).getTagName().equals("key"))) {
                        obj = getValue(subNode.getNextSibling());
                        if (obj != null) {
                            map.put(subNode.getTextContent(), obj);
                        }
                    }
                }

                value = map;
            } else {
                value = element.getTextContent();
            }
        }

        return value;
    }

    /**
     * Parses "hh:mm:ss:ff" as hours*3600 + minutes*60 + seconds + frames/fps. For example,
     * "01:02:03:12" at 24 fps gives 3600 + 120 + 3 + 0.5 = 3723.5. Fewer than four parts throws
     * ArrayIndexOutOfBoundsException, and fps of 0 gives an infinite or NaN result.
     */
    public static float timeCodeToSeconds(String timeCode, float fps) {

        String[] components = timeCode.split(":");

        float hours = Float.parseFloat(components[0]);
        float minutes = Float.parseFloat(components[1]);
        float seconds = Float.parseFloat(components[2]);
        float frames = Float.parseFloat(components[3]);

        return  hours * 3600 + minutes * 60 + seconds + frames / fps;
    }
}
