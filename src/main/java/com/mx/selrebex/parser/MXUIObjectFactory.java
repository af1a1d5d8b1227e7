/*
 * Builds a view hierarchy from a binary interface resource. createWithInterfaceNamed checks a
 * four-byte header, then reads records, each a layer type, an object ID and a parent ID, while the
 * stream reports bytes available. Each record goes to a create method that reads its own body from
 * the shared dataInputStream. Those methods find their parent in objectMap by ID, so a parent
 * record must come before its children, and non-null results are stored under their own ID. Images
 * can instead be queued and handed out one at a time by startDownload and
 * connectionDidFinishLoading, and the root view is returned through topView.
 */
package com.mx.selrebex.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mx.selrebex.controllers.MXUIGalleryView;
import com.mx.selrebex.controllers.MXUIViewController;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUIFlipbookView;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIMoviePlayerController;
import com.mx.selrebex.elements.MXUIScrollView;
import com.mx.selrebex.elements.MXUISlider;
import com.mx.selrebex.elements.MXUITiledLayer;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.utils.MXUIResourceBundle;
import com.mx.selrebex.utils.MXUISettings;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class MXUIObjectFactory{
	
	/**
	 * Base URL against which queued image file names are resolved in startDownload.
	 */
	private URL relativeURL;
	/**
	 * Connection opened for the image at the head of the download queue. It is cleared at the
	 * start of each startDownload call.
	 */
	private URLConnection currentConnection;		
	/**
	 * Queue of pending MXUIDownloadObjectParentInfo entries. Index 0 is the entry being fetched or
	 * the next one to process.
	 */
	private ArrayList imagesToDownload;
	/**
	 * Cache of loaded bitmaps keyed by image name, so a name that appears again in the queue
	 * reuses the bitmap instead of being downloaded again. It is created on the first successful
	 * load.
	 */
	private HashMap downloadedImages;	
	private MXUIViewController aViewController;
	/**
	 * Local path of the image being fetched. connectionDidFinishLoading loads the finished file
	 * from it.
	 */
	private String currentFileName;
	private File currentFile;
	private String currentKey;
	private boolean assetsOnline;
	private Context context;

	/**
	 * Stream shared by every create method. Each method must consume exactly its record's bytes,
	 * because the next record header is read straight after.
	 */
	private CocoaShopInputStream dataInputStream;
	
	/**
	 * Maps object IDs from the stream to the objects created for them (views, buttons, bitmaps),
	 * so that later records can find their parents.
	 */
	private HashMap objectMap;

	/**
	 * Root of the built hierarchy. It is set by top-level records (parent ID 0) of the view,
	 * flipbook, gallery and live-text kinds, and the last such record read wins.
	 */
	private ViewGroup topView;

	public MXUIObjectFactory(Context androidcontext)
	{
		this.context = androidcontext;
	}



	/**
	 * Reflective lookup of a public field, including inherited ones, on the object's runtime
	 * class. The result is passed along when a button is registered with the view controller.
	 */
	private Field getField(Object o, String name) {
		Field f = null;
		
		try {
			f = o.getClass().getField(name);
		} catch (NoSuchFieldException e) {
			// a missing field is passed on as null
		}
		
		return f;
	}

	/**
	 * Attaches a downloaded bitmap to its parent. A button gets the bitmap for the recorded state.
	 * A view has the placeholder layer inserted by setupDownloadImage replaced with a new layer
	 * that shows the image at the recorded frame. Any other parent, or none, leaves the image
	 * unattached.
	 */
	void addDownloadedImage(Bitmap anImage, MXUIDownloadObjectParentInfo imageInfo)
	{
		Object parent = objectMap.get(imageInfo.parentID);
		if(parent instanceof MXUIButton)
			((MXUIButton) parent).setImage(anImage, imageInfo.state);		
		else if(parent instanceof MXUIView)
		{
			MXUIView aSubview = (MXUIView) parent;
			CALayer aImageLayer = new CALayer();			
			aImageLayer.setContents(anImage);
			aImageLayer.setFrame(imageInfo.frame);
				
			aSubview.layer.replaceSublayer(imageInfo.imageLayer, aImageLayer);						
		}
	}
	
	void connection(URLConnection conn, DataInputStream response)
	{
		
	}

	/**
	 * Completes the head of the queue: it loads the fetched file by its local name, caches the
	 * bitmap under the image name and attaches it. The entry is removed whether or not loading
	 * succeeded, so a failed image is not retried. The next entry then starts, or the controller
	 * is told the factory finished once the queue is empty.
	 */
	void connectionDidFinishLoading(URLConnection conn)
	{	
		currentFile = null;
		MXUIDownloadObjectParentInfo imageInfo = (MXUIDownloadObjectParentInfo) imagesToDownload.get(0);
		
		Bitmap anImage = MXUIResourceBundle.getSharedMXUIResourceBundle().loadImageNamed(context, currentFileName);
		
		if(anImage != null)
		{		
			if(downloadedImages == null)
				downloadedImages = new HashMap();		
			
			downloadedImages.put(imageInfo.name, anImage);
			addDownloadedImage(anImage, imageInfo);
		}
		
		imagesToDownload.remove(0);
		
		if(imagesToDownload.size() > 0)
			startDownload();
		else
			aViewController.factoryDidFinish(this);
	}
	
	/**
	 * Reads one button-state record and applies it to a button parent. An image record is followed
	 * by a state code; otherwise the record is a color followed by a state code.
	 */
	void createButtonStateWithParentID(int parentID, boolean isImage) throws IOException
	{
		if(isImage)
		{
			MXUILayerInfo anInfo = new MXUILayerInfo();
			Bitmap image = createImageWithParentID(parentID, anInfo);
			// The state int follows the image fields and must be read even when the parent is not
			// a button, so the stream stays in step.
			int aState = dataInputStream.readInt();
			Object parent = objectMap.get(parentID);
			if(parent instanceof MXUIButton)
				((MXUIButton) parent).setImage(image, aState);
		}
		else
		{
			String colorName = dataInputStream.readUTF();
			// Skips the 32 bytes that lie between the color name and the four float components.
			dataInputStream.skipBytes(16 * 2);
			// Components are stored as floats, scaled to the 0-255 range and truncated. For
			// example, 0.5 becomes 127.5 and then 127.
			float fRed = dataInputStream.readFloat() * 255;
			float fGreen = dataInputStream.readFloat() * 255;
			float fBlue = dataInputStream.readFloat() * 255;
			float fAlpha = dataInputStream.readFloat() * 255;
			
			int r = (int) fRed;
			int g = (int) fGreen;
			int b = (int) fBlue;
			int a = (int) fAlpha;
			
			// Color.argb takes alpha first, so the components are passed in the order alpha, red,
			// green, blue.
			int color = Color.argb(a, r, g, b);		
			
			int aState = dataInputStream.readInt();
			Object parent = objectMap.get(parentID);
			if(parent instanceof MXUIButton)
				((MXUIButton) parent).setColor(color, aState);
				
		}
	}
	
	/**
	 * Creates a button whose class the view controller picks from the layer name. The button is
	 * constructed reflectively with the context and the shared stream, so it reads its own fields.
	 * Any exception is printed, and the method returns whatever was built, which is null if
	 * construction failed.
	 */
	Object createButtonWithParentID(int parentID)
	{
		MXUIButton aButton = null;
		try {
			MXUILayerInfo anInfo = new MXUILayerInfo(dataInputStream);
			Class<?> buttonClass = aViewController.classForButtonNamed(anInfo.name);
			// The chosen class must declare a public constructor taking exactly Context and
			// CocoaShopInputStream, otherwise getConstructor throws.
			Constructor<?> aCon = buttonClass.getConstructor(new Class[] {Context.class, CocoaShopInputStream.class});		
			aButton = (MXUIButton) aCon.newInstance(new Object[] {context, dataInputStream});
			aButton.setLayerInfo(anInfo);			
			
			anInfo.frame = new Rect(aButton.getFrame()); 
		    
			Object parent = objectMap.get(parentID);		    
			// A name follows the button's own data, with colons stripped, so "onTap:" becomes
			// "onTap". The result selects a public field on the view controller, or null when none
			// matches.
			String name = dataInputStream.readUTF().replaceAll(":", "");
			aViewController.addButton(aButton, aButton.getLayerInfo().name, getField(aViewController, name));
			
			// Index 0 puts the button first in the parent's drawing order, beneath siblings
			// already added.
			if(parent instanceof ViewGroup)
				((ViewGroup) parent).addView(aButton, 0);
		} catch (Exception e) {		
			e.printStackTrace();
		}
		
		return aButton;
		
	}
	
	
	/**
	 * Reads the layer info, then lets the flipbook read its own data, and copies the flipbook's
	 * frame into the info. A parent ID of 0 makes the flipbook the root view; otherwise it is
	 * inserted into a MXUIView parent.
	 */
	MXUIFlipbookView createFlipbookWithParentID(int parentID) throws IOException
	{
		MXUILayerInfo anInfo = new MXUILayerInfo(dataInputStream);
		MXUIFlipbookView aFlipbookView = null;
		aFlipbookView = new MXUIFlipbookView(context, dataInputStream);
		anInfo.frame = new Rect(aFlipbookView.getFrame());
		aFlipbookView.layerInfo = anInfo;
		aViewController.addView(aFlipbookView, aFlipbookView.layerInfo.name);
		
		if(parentID != 0)
		{
			Object parent = objectMap.get(parentID);
			if(parent instanceof MXUIView)
				((MXUIView) parent).insertSubview(aFlipbookView, 0);
		}
		else
			topView = aFlipbookView; 

		return aFlipbookView;
	}
	
	
	/**
	 * Handles both gallery-group and gallery-segment records. It builds the gallery, registers it
	 * with the controller, and either makes it the root or inserts it into a MXUIView parent.
	 */
	MXUIGalleryView createGalleryWithParentID(int parentID) throws IOException
	{
		MXUILayerInfo anInfo = new MXUILayerInfo(dataInputStream);
		MXUIGalleryView aGalleryView = null;
		aGalleryView = new MXUIGalleryView(context, dataInputStream);
		anInfo.frame = new Rect(aGalleryView.getFrame());
		aViewController.addView(aGalleryView, anInfo.name);
		
		if(parentID == 0)
		{
			// Top-level galleries carry four floats and a byte after their own data. These are
			// read and discarded only to keep the stream aligned with the next record.
			float f = dataInputStream.readFloat();
			f = dataInputStream.readFloat();
			f = dataInputStream.readFloat();
			f = dataInputStream.readFloat();
			byte b = dataInputStream.readByte();
			topView = aGalleryView;
		}
		else if(parentID != 0)
		{
			Object parent = objectMap.get(parentID);
			if(parent instanceof MXUIView)
				((MXUIView) parent).insertSubview(aGalleryView, 0);
		}

		return aGalleryView;
	}

	/**
	 * Reads an image record (layer name, frame, image name) and routes it by parent type. A
	 * gallery gets only the name, a scroll view gets an image view, and otherwise the controller
	 * decides whether the bitmap is loaded and added. anInfo receives the name and frame in every
	 * case. A bitmap is returned only from that last branch, and null is returned when the
	 * controller declines or loading fails.
	 */
	Bitmap createImageWithParentID(int parentID, MXUILayerInfo anInfo) throws IOException {				
		Bitmap anImage = null;
		String layerName = dataInputStream.readUTF();
		// Each coordinate is divided by the scale factor and truncated. With a scale factor of 2,
		// x = 301.0 becomes 150. The Rect holds left, top, right and bottom, so a width of 100 at
		// x = 150 gives a right edge of 250.
		int x = (int) (dataInputStream.readFloat() / MXUISettings.scaleFactor);
		int y = (int) (dataInputStream.readFloat() / MXUISettings.scaleFactor);
		int w = (int) (dataInputStream.readFloat() / MXUISettings.scaleFactor);
		int h = (int) (dataInputStream.readFloat() / MXUISettings.scaleFactor);
		
		Rect aFrame = new Rect(x, y, x + w, y + h);
		String nameOfImage = dataInputStream.readUTF();

		anInfo.name = layerName;
		anInfo.frame = aFrame; 
	    
		Object parent = objectMap.get(parentID);
		if(parent instanceof MXUIGalleryView)
		{
			((MXUIGalleryView) parent).addImage(nameOfImage);
		}		
		else if(parent instanceof MXUIScrollView)
		{
			MXUIScrollView aScrollView = (MXUIScrollView) parent;
            // A scroll-view child gets an image view pointed at the image name rather than a
            // bitmap loaded here.
            UIImageView aView = new UIImageView(context, aFrame);
            aView.setImagePath(nameOfImage);
            aScrollView.addView(aView);			
		}
		else if(aViewController.canAddImageNamed(layerName, anInfo))			
		{			
			try{
				anImage = MXUIResourceBundle.getSharedMXUIResourceBundle().loadImageNamed(context, nameOfImage);
			}catch( OutOfMemoryError e){
				System.err.println("!!!OutOfMemoryError trying to load "+nameOfImage);
			}

			if(anImage != null)
			{											
				aViewController.addImage(anImage, layerName, anInfo);
				
				// The bitmap is registered with the controller even when the parent is not a
				// MXUIView and so gets nothing inserted.
				if(parent instanceof MXUIView)							
					((MXUIView) parent).insertImage(anImage, anInfo);		        
			}		
		}
		else
		{
			return null;
		}

		return anImage;
	}

	
	
	/**
	 * Follows the flipbook path, with two differences: the text view's frame is stored in the info
	 * without wrapping it in a new Rect, and a scroll-view parent is also accepted.
	 */
	MXUILiveTextView createLiveTextWithParentID(int parentID) throws IOException
	{
		MXUILayerInfo anInfo = new MXUILayerInfo(dataInputStream);
		MXUILiveTextView aTextView = null;
		aTextView = new MXUILiveTextView(context, dataInputStream);
		anInfo.frame = aTextView.getFrame();
		aTextView.setLayerInfo(anInfo);
		aViewController.addView(aTextView, aTextView.layerInfo.name);
		
		if(parentID != 0)
		{
			Object parent = objectMap.get(parentID);
			if(parent instanceof MXUIView)
				((MXUIView) parent).insertSubview(aTextView, 0);
			else if(parent instanceof MXUIScrollView)
				((MXUIScrollView) parent).addView(aTextView, 0);				
		}
		else
		{
			topView = aTextView; 
		}

		return aTextView;
	}
	
	/**
	 * Only nested scroll views (parent ID not 0) are inserted into a MXUIView parent and
	 * registered with the controller. A top-level scroll view is returned without becoming
	 * topView.
	 */
	Object createScrollingViewWithParentID(int parentID) throws IOException
	{
		MXUIScrollView aScrollView = null;
		
		MXUILayerInfo anInfo = new MXUILayerInfo(dataInputStream);
		aScrollView = new MXUIScrollView(context, dataInputStream);
		anInfo.frame = new Rect(aScrollView.getFrame());
		aScrollView.setLayerInfo(anInfo);
		if (parentID != 0) {
		
			Object parent = objectMap.get(parentID);
			if(parent != null)
			{
				if(parent instanceof MXUIView)
					((MXUIView) parent).insertSubview(aScrollView, 0);
			}
			aViewController.addScrollView(aScrollView, aScrollView.getLayerInfo().name);
		}
		
		return aScrollView;
	}
	
	/**
	 * Reads an image record plus a state and sets the image as the thumb of a MXUISlider parent.
	 * When the scale factor is not 1, the bitmap is shrunk again by that factor, so with a factor
	 * of 2 a 60x40 image becomes 30x20.
	 */
	void createSliderThumbWithWithSliderID(int parentID) throws IOException
	{		
		MXUILayerInfo anInfo = new MXUILayerInfo();		
		Bitmap image = createImageWithParentID(parentID, anInfo);		
		// The state is read before the parent type is checked, so the stream stays in step even
		// when the parent is not a slider.
		int aState = dataInputStream.readInt();
		
		Object parent = objectMap.get(parentID);
		if(parent instanceof MXUISlider)
		{
			if(image != null && MXUISettings.scaleFactor != 1)
				image = Bitmap.createScaledBitmap(image, (int)(image.getWidth() / MXUISettings.scaleFactor), (int)(image.getHeight() / MXUISettings.scaleFactor), false);							
			((MXUISlider) parent).setThumbImage(image, aState);
		}
	}

	/**
	 * Uses one image as both the minimum and the maximum track for the given state. The track rect
	 * is set from the image record's scaled frame.
	 */
	void createSliderTrackWithWithSliderID( int parentID) throws IOException
	{		
		MXUILayerInfo anInfo = new MXUILayerInfo();			
		Bitmap image = createImageWithParentID(parentID, anInfo);		
		int aState = dataInputStream.readInt();
		
		Object parent = objectMap.get(parentID);
		if(parent instanceof MXUISlider)
		{
			MXUISlider slider = (MXUISlider) parent;
			if(image != null && MXUISettings.scaleFactor != 1)
				image = Bitmap.createScaledBitmap(image, (int)(image.getWidth() / MXUISettings.scaleFactor), (int)(image.getHeight() / MXUISettings.scaleFactor), false);				
			slider.setMinimumTrackImage(image, aState);					
			slider.setMaximumTrackImage(image, aState);		
							
			slider.setTrackRect(anInfo.frame);			
		}
	}

	/**
	 * The slider reads its own data from the stream. Unlike the other views it gets no layer info
	 * and never becomes topView.
	 */
	MXUISlider createSliderWithParentID(int parentID) throws IOException
	{		
		MXUISlider aSlider = new MXUISlider(context, dataInputStream);						
		aViewController.addSlider(aSlider);
		if(parentID != 0)
		{
			Object parent = objectMap.get(parentID);
			if(parent instanceof MXUIView)
				((MXUIView) parent).insertSubview(aSlider, 0);
		}

		return aSlider;
	}	
	
	/**
	 * The tiled layer consumes its data from the stream and is attached only to a MXUIView parent.
	 * Nothing is returned, so the tiled layer is never entered in objectMap.
	 */
	void createTiledLayerWithParentID(int parentID)
	{			
		MXUITiledLayer aTiledLayer = new MXUITiledLayer(context, dataInputStream);		

		if(parentID != 0)
		{
			Object parent = objectMap.get(parentID);
			if(parent != null && parent instanceof MXUIView)
				((MXUIView) parent).addTiledLayer(aTiledLayer);
		}
	}
	
	
	/**
	 * Wraps the movie player's view in a holder view built from the player's frame, while the
	 * player's view is moved to the origin inside it. The holder, not the player, is returned and
	 * stored under the object ID.
	 */
	Object createVideoWithParentID(int parentID) throws IOException
	{
		MXUILayerInfo anInfo = new MXUILayerInfo(dataInputStream);		
		MXUIMoviePlayerController moviePlayer = new MXUIMoviePlayerController(context, dataInputStream);
		Rect aFrame = moviePlayer.view.getFrame();
		
		moviePlayer.setLayerInfo(anInfo);
				
		
		// offsetTo keeps the width and height, so a frame from 10,20 to 110,70 becomes 0,0 to
		// 100,50.
		aFrame.offsetTo(0, 0);
		
		MXUIView aNullView = new MXUIView(context, moviePlayer.view.getFrame());
		
		moviePlayer.view.setFrame(aFrame);
		
		aNullView.addSubview(moviePlayer.view);
		
		Object parent = objectMap.get(parentID);
		aViewController.addMoviePlayer(moviePlayer);
		
		if(parent instanceof MXUIView)
			((MXUIView) parent).insertSubview(aNullView, 0);
		
		return aNullView;
	}
	
	/**
	 * Creates a view whose class the controller picks from the layer name, constructs it
	 * reflectively with the context and the stream, and registers it. Reflection failures are
	 * printed, and the method returns whatever was built, which is null if construction failed.
	 */
	Object createViewWithParentID(int parentID, LayerType layerType) throws IOException
	{
		MXUILayerInfo anInfo = new MXUILayerInfo(dataInputStream);		
		Class<?> viewClass = aViewController.classForViewNamed(anInfo.name);
		MXUIView layer = null;
		try {
			Constructor<?> aCon = viewClass.getConstructor(new Class[] {Context.class, CocoaShopInputStream.class});
			layer = (MXUIView) aCon.newInstance(new Object[] {context, dataInputStream});
			anInfo.frame = new Rect(layer.getFrame()); 
			layer.layerInfo = anInfo;		
			
			// Top-level view records carry a content frame and an inset flag after the view's own
			// data.
			if(parentID == 0)
			{
				// These floats are truncated but, unlike image frames, not divided by the scale
				// factor.
				int x = (int)dataInputStream.readFloat();
				int y = (int)dataInputStream.readFloat();
				int w = (int)dataInputStream.readFloat();
				int h = (int)dataInputStream.readFloat();
				Rect dataFrame = new Rect(x,y,x+w,y+h);
				
				boolean useContentInset = dataInputStream.readByte() != 0 ? true : false;
				MXUIScrollView aScrollView;
				// a zooming group larger than its view gets wrapped in a scroll view
				if((dataFrame.width() > layer.getFrame().width() || dataFrame.height() > layer.getFrame().height()) && layerType == LayerType.LayerType_ZoomingSegmentGroup)
				{
				
					// The scroll view takes the view's current bounds, and the view is then
					// resized to the larger content frame. For example, a 320x480 view with a
					// 640x960 content frame becomes scrollable content.
					aScrollView = new MXUIScrollView(context, layer.getBounds());
					layer.setFrame(dataFrame);
					aScrollView.setContentView(layer, useContentInset);
					
					
					topView = aScrollView;
				}
				else
				{
					topView = layer; 
				}
			}
			
			// For a top-level view this looks up ID 0, which finds something only if an object was
			// stored under ID 0.
			Object parent = objectMap.get(parentID);
			if(parent != null && parent instanceof ViewGroup)
				((ViewGroup) parent).addView(layer, 0);
			
			aViewController.addView(layer, anInfo.name);
			
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {			
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		
		return layer;
	}
	
	
	/**
	 * Resolves the resource name, validates the header, sets the scale factor for mx20 files, and
	 * parses records in stream order. Returns null when the resource cannot be opened; otherwise
	 * it returns topView.
	 */
	public ViewGroup createWithInterfaceNamed(String nameOfFile, MXUIViewController vC) throws IOException
	{
		aViewController  = vC;

		// The extension is appended when missing, so "main" and "main.mxcsi" open the same
		// resource.
		if (!nameOfFile.endsWith(".mxcsi")) 
			nameOfFile += ".mxcsi";		    
		
		
		InputStream is = MXUIResourceBundle.getSharedMXUIResourceBundle().streamForResource(context, nameOfFile);
		
		if(is == null)
			return null;

		 dataInputStream = new CocoaShopInputStream(new DataInputStream(is));
		
		try {
		// A fresh map is created for each call, so IDs from an earlier interface are not visible
		// to this one.
		objectMap = new HashMap();
		
		byte[] bytes = new byte[4];

		dataInputStream.read(bytes);
		
		// file header: "mxcs", or "mx20" followed by the source document size
		boolean isMxcsi = bytes[0]=='m' && bytes[1]=='x' && bytes[2]=='c' && bytes[3]=='s';
		boolean isMx20 = bytes[0]=='m' && bytes[1]=='x' && bytes[2]=='2' && bytes[3]=='0';
		
		// An unrecognised header closes the stream and returns before any record is read.
		if(!isMxcsi && !isMx20)
		{
			dataInputStream.close();
			return topView;
		}
		
		if(isMx20)
		{
			float w = dataInputStream.readFloat();
			float h = dataInputStream.readFloat();
			System.out.println(nameOfFile+", psd size = "+ w +" x " + h);
			
			WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);	
		    DisplayMetrics metrics = new DisplayMetrics();
		    wm.getDefaultDisplay().getMetrics(metrics);
		    System.out.println("Screen size = "+ metrics.widthPixels + " x "+metrics.heightPixels);
		    
		    // The scale factor is the larger of the width and height ratios, so the whole source
		    // fits the screen. A 1024x768 source on an 800x480 screen gives max(1.28, 1.6) = 1.6.
		    // The value is static and carries over to later parses.
		    MXUISettings.scaleFactor = Math.max(w/( (float) metrics.widthPixels), h/((float)metrics.heightPixels));
		    System.out.println("ScaleFactor = "+ MXUISettings.scaleFactor);
		}

		// Each iteration reads a 12-byte header of three ints, then the type-specific body. The
		// loop ends when available() reports 0.
		while (0 != (dataInputStream.available()))
		{
			
			int layerType = dataInputStream.readInt();
			int objectID = dataInputStream.readInt();
			int parentID = dataInputStream.readInt();					
			
			Object layer = null;
			
			switch(LayerType.getLayerType(layerType))
			{
				case LayerType_Layer: 				
				{
					// A layer record is either queued for download, in which case
					// setupDownloadImage reads the same fields, or loaded now. When loaded, the
					// returned bitmap is what gets stored under the object ID.
					if(assetsOnline && LayerType.getLayerType(layerType) != LayerType.LayerType_ButtonOverlay)
					{
						setupDownloadImage(parentID, false);
					}
					else
					{					
						MXUILayerInfo anInfo = new MXUILayerInfo();						
						layer = createImageWithParentID(parentID, anInfo);
					}
					break;
				}	
				case LayerType_Tiled: {
					createTiledLayerWithParentID(parentID);
					break;
				}                                
				// Plain groups have no body here and produce no object, so nothing is stored under
				// their ID.
				case LayerType_Group: {                        
					break;
				}
				case LayerType_ButtonGroup:
				{                        
					layer = createButtonWithParentID(parentID);
					break;
				}
				case LayerType_ButtonImage:
				case LayerType_ButtonOverlay:
				{    
					// Overlay records are always read immediately; image records may be queued
					// instead.
					if(assetsOnline && LayerType.getLayerType(layerType) != LayerType.LayerType_ButtonOverlay)
					{
						setupDownloadImage(parentID, true);
					}
					else
					{					
						// ButtonImage records carry an image state, and ButtonOverlay records
						// carry a color state.
						boolean isImage = LayerType.getLayerType(layerType) == LayerType.LayerType_ButtonImage;
						createButtonStateWithParentID(parentID, isImage);
					}
					break;
				}
				case LayerType_CommonGroup: {                        
					break;
				}                    
				case LayerType_ZoomingSegmentGroup:
				case LayerType_View:
				case LayerType_SegmentGroup:					
				{
					layer = createViewWithParentID(parentID, LayerType.getLayerType(layerType));
					break;
				}
				case LayerType_VideoLayer:
				{
					layer = createVideoWithParentID(parentID);
					break;
				}
				case LayerType_SliderGroup:
				{
					layer = createSliderWithParentID(parentID);
					break;
				}
				case LayerType_Flipbook:{
					layer = createFlipbookWithParentID(parentID);
					break;
				}
				case LayerType_GalleryGroup:
				case LayerType_GallerySegment:{
					layer = createGalleryWithParentID(parentID);
					break;
				}
				case LayerType_ScrollingView: {
					layer = createScrollingViewWithParentID(parentID);
					break;
				}
				
				case LayerType_SliderThumbImage:{
	        		createSliderThumbWithWithSliderID(parentID);	        		
	        		break;
	        	}

	        	case LayerType_SliderTrackImage:{
	        		createSliderTrackWithWithSliderID(parentID);
	        		break;
	        	}

				case LayerType_LiveText: 
				{
					layer = createLiveTextWithParentID(parentID);
					break;
				}
				default:
				{
					break;
				}
			}	
			
			// Only non-null results are stored. A view also gets the object ID as its Android view
			// ID, so findViewById can reach it.
			if(layer != null)
			{
				if( layer instanceof View)
				{
					((View)layer).setId(objectID);					
				}
				
				objectMap.put(objectID, layer);
			}		
		}	
		
		// Downloads start only after every record has been read, so all placeholder layers already
		// exist.
		if(assetsOnline)
			startDownload();
		} catch (IOException e) {
			// On a read error the stream is closed and the exception is rethrown to the caller.
			dataInputStream.close();
			throw e;
		}
		
		dataInputStream.close();
		
		return topView;
	}
	
	public boolean hasAssetsOnline() {
		return assetsOnline;		
	}
	
	/**
	 * Reads an image record like createImageWithParentID, but the frame values are truncated
	 * without scaling, and button images have a state int after them. If the parent is a MXUIView,
	 * a placeholder layer with the frame is inserted now so addDownloadedImage can replace it
	 * later. The entry is then appended to the queue.
	 */
	void setupDownloadImage(int parentID, boolean useStateForButton)
	throws IOException
	{
		MXUIDownloadObjectParentInfo imageInfo = new MXUIDownloadObjectParentInfo();
		imageInfo.parentID = parentID;
		imageInfo.name = dataInputStream.readUTF();
		int x = (int)dataInputStream.readFloat();
		int y = (int)dataInputStream.readFloat();
		int w = (int)dataInputStream.readFloat();
		int h = (int)dataInputStream.readFloat();
		imageInfo.frame = new Rect(x, y, x + w, y + h);
		imageInfo.imageFile = dataInputStream.readUTF();
		
		File f = new File("", imageInfo.imageFile);
		imageInfo.localFilePath = f.getPath();
		
		if(useStateForButton)
		{
			int aState = dataInputStream.readInt();
			imageInfo.state = aState;				
		}
		
		if(imagesToDownload == null)		
			imagesToDownload = new ArrayList();
		
		Object parentO = objectMap.get(imageInfo.parentID);
		if(parentO instanceof MXUIView)
		{
			MXUIView parentView = (MXUIView) parentO;
			CALayer aDummyLayer = new CALayer();
			aDummyLayer.setFrame(imageInfo.frame);

			imageInfo.imageLayer = aDummyLayer;

			parentView.layer.insertSublayer(aDummyLayer, 0);
		}
		
		imagesToDownload.add(imageInfo);
	}
	
	/**
	 * Expects a non-empty queue. Entries whose image is already cached are attached without a
	 * download, and if that empties the queue the controller is told the factory finished.
	 * Otherwise a connection is opened to the first uncached image, resolved against relativeURL,
	 * and its local path is recorded for connectionDidFinishLoading.
	 */
	void startDownload()
	{		
		
		currentConnection = null;				
		MXUIDownloadObjectParentInfo imageInfo = (MXUIDownloadObjectParentInfo) imagesToDownload.get(0);
		boolean foundImage = true;
		
		while(foundImage)		
		{
			Bitmap image = (Bitmap) downloadedImages.get(imageInfo.name);			
			
			if(image == null)
			{
				foundImage = false;
				break;
			}
			
			addDownloadedImage(image, imageInfo);
			
			imagesToDownload.remove(0);
			if(imagesToDownload.size() > 0)
				imageInfo = (MXUIDownloadObjectParentInfo) imagesToDownload.get(0);
			else
			{
				aViewController.factoryDidFinish(this);
				return;
			}
		}		
		
		// URL or connection errors are printed and leave currentConnection null.
		try {
			URL temp = new URL(relativeURL, imageInfo.imageFile);
			currentFileName = imageInfo.localFilePath;
			currentConnection = temp.openConnection();

		} catch (MalformedURLException e) {		
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
