package com.mx.selrebex.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Record header codes map to their layer types.
 */
public class LayerTypeTest {
    @Test
    public void linkCodeMapsToLink() {
        assertEquals(LayerType.LayerType_Link, LayerType.getLayerType(5));
    }
}
