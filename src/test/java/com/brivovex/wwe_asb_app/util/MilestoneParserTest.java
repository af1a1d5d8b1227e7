/*
 * Builds milestone JSON by hand and checks which entries MilestoneParser.getContentMilestones
 * keeps and how each becomes a MediaItem. Only CONTENT milestones that have both a 44 and a 64
 * thumbnail are kept, in their listed order.
 */
package com.brivovex.wwe_asb_app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivovex.wwe_asb_app.model2.MediaItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Parsing a video's milestone list into the markers the player shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MilestoneParserTest {

    /**
     * thumbs is pasted in raw, so a caller can pass an array of scenarios or a single object.
     * Beside an absolute time, the offset entry of milestoneTime is the value the tests expect
     * back as MediaItem.offset.
     */
    private static String milestone(String id, String type, String offset, String thumbs) {
        return "{\"id\":\"" + id + "\",\"milestoneType\":{\"__text__\":\"" + type + "\"},"
                + "\"blurb\":{\"__text__\":\"blurb " + id + "\"},"
                + "\"milestoneTime\":[{\"type\":\"absolute\",\"start\":\"2013-01-01T20:00:00-0500\"},"
                + "{\"type\":\"offset\",\"start\":\"" + offset + "\"}],"
                + "\"thumbnailScenarios\":{\"thumbnailScenario\":" + thumbs + "}}";
    }

    @Test
    public void contentMilestonesWithBothThumbnailsBecomeItemsInOrder() throws Exception {
        String both = "[{\"type\":\"44\",\"__text__\":\"s44\"},{\"type\":\"64\",\"__text__\":\"s64\"}]";
        JSONObject response = new JSONObject("{\"milestones\":{\"milestone\":["
                + milestone("m1", "CONTENT", "120", both) + ","
                + milestone("m2", "BROADCAST_START", "0", both) + ","
                + milestone("m3", "CONTENT", "300", "{\"type\":\"44\",\"__text__\":\"only44\"}") + ","
                + milestone("m4", "CONTENT", "450", both) + "]}}");

        // m2 is dropped for its BROADCAST_START type and m3 for having only the 44 thumbnail,
        // which leaves m1 and m4.
        List items = MilestoneParser.getContentMilestones(response);

        assertEquals(2, items.size());
        MediaItem first = (MediaItem) items.get(0);
        assertEquals("m1", first.id);
        assertEquals(120, first.offset);
        assertEquals("blurb m1", first.title);
        // The 44 scenario's text becomes imageUrl, and the 64 scenario's becomes url.
        assertEquals("s44", first.imageUrl);
        assertEquals("s64", first.url);
        assertEquals(450, ((MediaItem) items.get(1)).offset);
    }

    @Test
    public void aSingleMilestoneObjectCountsAsAList() throws Exception {
        // The 64 scenario comes first here, so thumbnails must be matched by type, not by
        // position.
        JSONObject single = new JSONObject("{\"milestones\":{\"milestone\":" + milestone("m1", "CONTENT", "5",
                "[{\"type\":\"64\",\"__text__\":\"a\"},{\"type\":\"44\",\"__text__\":\"b\"}]") + "}}");
        assertEquals(1, MilestoneParser.getContentMilestones(single).size());
        // A response without milestones gives an empty list rather than an error.
        assertTrue(MilestoneParser.getContentMilestones(new JSONObject("{}")).isEmpty());
    }
}
