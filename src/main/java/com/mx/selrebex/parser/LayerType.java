/*
 * Maps the integer layer-type codes found in each interface record header to named constants,
 * which the factory's main loop switches on to choose how to read the rest of that record. The
 * codes run from -1 to 20 with no gaps. getLayerType compares its input against each constant's
 * code in turn and falls back to the unknown constant.
 */
package com.mx.selrebex.parser;

enum LayerType
{
	/**
	 * The -1 code is both a real entry and the fallback for any unlisted code, so a caller cannot
	 * tell an explicit -1 from an out-of-range value.
	 */
	LayerType_Unknown(-1),
    LayerType_Layer(0),
    LayerType_Group(1),
    LayerType_ButtonGroup(2),
    LayerType_SegmentGroup(3),
    LayerType_CommonGroup(4),
    LayerType_Link(5),
    LayerType_ButtonImage(6),
    LayerType_ButtonOverlay(7),
    LayerType_View(8),
    LayerType_Tiled(9),
    LayerType_ZoomingSegmentGroup(10),
    LayerType_ScrollingView(11), 
    LayerType_VideoLayer(12),
    LayerType_GalleryGroup(13),
    LayerType_GallerySegment(14),    
    LayerType_Flipbook(15),
    LayerType_SliderGroup(16),
	LayerType_SliderThumbImage(17),
	LayerType_SliderTrackImage(18),
	LayerType_Panorama(19),
	LayerType_LiveText(20);
	
	/**
	 * The numeric code as it appears in the stream. It is fixed per constant and is the value
	 * getLayerType matches against.
	 */
	private final int type;
	
	private LayerType(int type)
	{
		this.type = type;
	}

	/**
	 * Values not listed, e.g. 21 or -5, map to LayerType_Unknown. Link (5) and Panorama (19) map to
	 * their constants but have no case in the factory switch, so their records read nothing beyond
	 * the header.
	 */
	public static LayerType getLayerType(int layerType)
	{
		// Lookup is a linear scan with one comparison per constant, in declaration order. For
		// example, code 12 fails the first thirteen tests and returns VideoLayer on the
		// fourteenth. A new constant needs its own line here, or its code will map to Unknown.
		return	layerType == LayerType.LayerType_Unknown.type ? LayerType.LayerType_Unknown :
			    layerType == LayerType.LayerType_Layer.type ? LayerType.LayerType_Layer :
			    layerType == LayerType.LayerType_Group.type ? LayerType.LayerType_Group :
			    layerType == LayerType.LayerType_ButtonGroup.type ? LayerType.LayerType_ButtonGroup :
			    layerType == LayerType.LayerType_SegmentGroup.type ? LayerType.LayerType_SegmentGroup :
			    layerType == LayerType.LayerType_CommonGroup.type ? LayerType.LayerType_CommonGroup :
			    layerType == LayerType.LayerType_Link.type ? LayerType.LayerType_Link :
			    layerType == LayerType.LayerType_ButtonImage.type ? LayerType.LayerType_ButtonImage :
			    layerType == LayerType.LayerType_ButtonOverlay.type ? LayerType.LayerType_ButtonOverlay :
			    layerType == LayerType.LayerType_View.type ? LayerType.LayerType_View : 
			    layerType == LayerType.LayerType_Tiled.type ? LayerType.LayerType_Tiled :
			    layerType == LayerType.LayerType_ZoomingSegmentGroup.type ? LayerType.LayerType_ZoomingSegmentGroup :
			    layerType == LayerType.LayerType_ScrollingView.type ? LayerType.LayerType_ScrollingView :
			    layerType == LayerType.LayerType_VideoLayer.type ? LayerType.LayerType_VideoLayer : 
			    layerType == LayerType.LayerType_GalleryGroup.type ? LayerType.LayerType_GalleryGroup :
			    layerType == LayerType.LayerType_GallerySegment.type ? LayerType.LayerType_GallerySegment :			    
			    layerType == LayerType.LayerType_Flipbook.type ? LayerType.LayerType_Flipbook :
			    layerType == LayerType.LayerType_SliderGroup.type ? LayerType.LayerType_SliderGroup :
			    layerType == LayerType.LayerType_SliderThumbImage.type ? LayerType.LayerType_SliderThumbImage :
			    layerType == LayerType.LayerType_SliderTrackImage.type ? LayerType.LayerType_SliderTrackImage :
			    layerType == LayerType.LayerType_Panorama.type ? LayerType.LayerType_Panorama :
			    layerType == LayerType.LayerType_LiveText.type ? LayerType.LayerType_LiveText :
			    LayerType.LayerType_Unknown;			    
	}
    
};
