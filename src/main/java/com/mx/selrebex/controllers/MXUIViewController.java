/*
 * Base controller that builds its view from an interface file through MXUIObjectFactory and wires
 * each created element into itself by reflection. Snake_case layer names become CamelCase. The
 * add* callbacks then look for a public setter "set"+Name taking the element's exact runtime
 * class, and when there is none they fall back to a public field whose name starts lowercase.
 * Buttons get either a listener read from a given field or the default listener, and sliders get
 * an "on"+Name handler. If the factory yields no view, loadView shows a 1024x768 placeholder with
 * the file name, then calls loaded() on the root.
 */
package com.mx.selrebex.controllers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUIMoviePlayerController;
import com.mx.selrebex.elements.MXUIScrollView;
import com.mx.selrebex.elements.MXUISlider;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.MXUIObjectFactory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MXUIViewController extends UIViewController {
	/**
	 * Both event constants are null; they are only passed through as the event argument of
	 * addTarget.
	 */
	private final static String UIControlEventValueChanged = null;
	protected final static String UIControlEventTouchUpInside = null;
	
	public View.OnClickListener defaultButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			defaultButtonAction(v);
		}
	};
	private MXUIMoviePlayerController moviePlayer;
	
	private String mxcsiFile;
	private MXUIObjectFactory objectFactory;
	
	public MXUIViewController(Activity acitivity, String mxcsiFile) {
		super(acitivity);
		this.mxcsiFile = mxcsiFile;    
	}
	
    /**
     * getMethod finds only public methods whose parameter type equals parameter.getClass()
     * exactly, so a setter declared with a supertype such as View is not found. A missing method
     * yields null instead of an exception, and a null parameter throws.
     */
    private Method getSetterMethod(Object target, String setterName, Object parameter) {
    	Method method = null;
 		try {
			method = target.getClass().getMethod(setterName, parameter.getClass());
		} catch (NoSuchMethodException e) {
			method = null;
		} 
		return method;
    }
    
    /**
     * "main_menu" becomes "MainMenu"; an empty piece, as in "a__b", makes substring(0, 1) throw.
     */
    private String getSetterName(String layerName) {
    	String[] pieces = layerName.split("_");
    	StringBuffer camelCase = new StringBuffer();
    	for(String piece : pieces) {
    		camelCase.append(piece.substring(0, 1).toUpperCase() + piece.substring(1));
    	}
    	return camelCase.toString();
    }
    
    /**
     * Only the first non-null setter runs; reflection failures are printed and not rethrown, so
     * wiring carries on.
     */
    private void invokeSetters(Object object, Method setter, Method setter2, Object parameter) {
		try {
			if (setter != null) {
				setter.invoke(object, parameter);
			} else if (setter2 != null) {
				setter2.invoke(object, parameter);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * "PlayButton" becomes field "playButton"; only public fields are found, and a missing field
     * is silently ignored.
     */
    private void setInstanceVariable(Object object, String name, View view) {
    	String fieldName = name.substring(0, 1).toLowerCase() + name.substring(1);
		Field instanceVariable;
		try {
			instanceVariable = object.getClass().getField(fieldName);
			if (instanceVariable != null)
				instanceVariable.set(object, view);
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
			System.out.println("IllegalArgumentException on " + fieldName + "  in " + object.getClass().getName());
		} catch (IllegalAccessException e) {
			System.out.println("IllegalAccessException on " + fieldName + "  in " + object.getClass().getName());
		} 
    }
	
	/**
	 * A non-null selector is a field of this controller holding the click listener to attach;
	 * otherwise clicks go to defaultButtonClickListener.
	 */
	public void addButton(MXUIButton b, String layerName, Field selector) {
		if (selector != null) {
			try {
				b.addTarget(this, (View.OnClickListener)selector.get(this), UIControlEventTouchUpInside);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} else {
			b.addTarget(this, defaultButtonClickListener, UIControlEventTouchUpInside);
		}
		// The name must contain its suffix: "play_button" gives "Play", so
		// setPlayButton(MXUIButton) or field playButton; a name without "_button" or "_rectbutton"
		// gives indexOf -1 and substring throws.
		String end = "_rectbutton";
		if (layerName.endsWith("_button"))
			end = "_button";
		
		String setterName = getSetterName(layerName.substring(0, layerName.indexOf(end)));
		String variableName = setterName + "Button";
		
		String camelCaseLayerName = "set" + setterName + "Button";
		Method setterMethod = getSetterMethod(this, camelCaseLayerName, b);

		if (setterMethod != null)
			invokeSetters(this, setterMethod, null, b);
		else
			setInstanceVariable(this, variableName, b);
	}
	
	/**
	 * Only a setter is tried here, with no field fallback, and true is returned whether or not one
	 * was found.
	 */
	public boolean addImage(Bitmap image, String layerName, MXUILayerInfo layerInfo) {
    	String setterName = getSetterName(layerName);
		String camelCaseLayerName = "set" + setterName;
		Method setterMethod = getSetterMethod(this, camelCaseLayerName, image);

		if (setterMethod != null) {
			try {
				setterMethod.invoke(this, image);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}			
		}
		return true;
	}
	
	public void addMoviePlayer(MXUIMoviePlayerController player) {
		moviePlayer = player;
	}
	
	/**
	 * Tries the full name and a stripped one: "news_scrollinggroup" gives setNewsScrollinggroup,
	 * then setNews; the field fallback uses the full name, newsScrollinggroup. replaceAll removes
	 * every occurrence of the suffix.
	 */
	public void addScrollView(MXUIScrollView scrollView, String name) {
    	String setterName = getSetterName(name);
		String camelCaseLayerName = "set" + setterName;
		
		String strippedName = setterName;
		if (setterName.endsWith("Scrollinggroup"))
			strippedName = setterName.replaceAll("Scrollinggroup", "");
		String camelCaseLayerName2 = "set" + strippedName;
		
		Method setterMethod = getSetterMethod(this, camelCaseLayerName, scrollView);
		Method setterMethod2 = getSetterMethod(this, camelCaseLayerName2, scrollView);

		if (setterMethod == null && setterMethod2 == null) 
			setInstanceVariable(this, setterName, scrollView);
		else
			invokeSetters(this, setterMethod, setterMethod2, scrollView);
		
		// The same wiring is repeated on the scroll view's superview, so a containing view can
		// receive it too.
		MXUIView superview = scrollView.superview();
		if (superview != null) {
			setterMethod = getSetterMethod(superview, camelCaseLayerName, scrollView);
			setterMethod2 = getSetterMethod(superview, camelCaseLayerName2, scrollView);

			if (setterMethod == null && setterMethod2 == null) 
				setInstanceVariable(superview, setterName, scrollView);
			else
				invokeSetters(superview, setterMethod, setterMethod2, scrollView);
		}
	}
	
	/**
	 * The name must contain "_slider": "volume_slider" tries setVolumeSlider first, then
	 * setVolume, then field volumeSlider, and attaches onVolume if present. "flipbook_slider"
	 * resolves to setFlipbookSlider and onFlipbook this way.
	 */
	public void addSlider(MXUISlider slider) {
    	String layerName = slider.layerInfo.name;
    	Method selector = createSelectorFromName(slider.layerInfo.name, slider);
    	String setterName = getSetterName(layerName.substring(0, layerName.indexOf("_slider")));
    	String variableName = setterName + "Slider";    	

    	String camelCaseLayerName2 = "set" + setterName + "Slider";
    	String camelCaseLayerName = "set" + setterName;
    	
		Method setterMethod2 = getSetterMethod(this, camelCaseLayerName2, slider);
		Method setterMethod = getSetterMethod(this, camelCaseLayerName, slider);
 
		if (setterMethod2 == null && setterMethod == null) 
			setInstanceVariable(this, variableName, slider);
		else
			invokeSetters(this, setterMethod2, setterMethod, slider);
		
		if (selector != null)
			slider.addTarget(this, selector, UIControlEventValueChanged);
	}	
	
	public void addView(View view, String name) {
    	String setterName = getSetterName(name);
		String camelCaseLayerName = "set" + setterName;
		
		// Suffix checks are case-sensitive: "intro_group" gives "IntroGroup", stripped to "Intro",
		// while "photo_gallerygroup" gives "PhotoGallerygroup", which skips the "Group" test and
		// is stripped to "Photo".
		String strippedName = setterName;
		if (setterName.endsWith("Segment"))
			strippedName = setterName.substring(0, setterName.length()-7);
		else if (setterName.endsWith("Group"))
			strippedName = setterName.substring(0, setterName.length()-5);
		else if (setterName.endsWith("Gallerygroup"))
			strippedName = setterName.substring(0, setterName.length()-12);
		
		String camelCaseLayerName2 = "set" + strippedName;
		
		Method setterMethod = getSetterMethod(this, camelCaseLayerName, view);
		Method setterMethod2 = getSetterMethod(this, camelCaseLayerName2, view);

		if (setterMethod == null && setterMethod2 == null) 
			setInstanceVariable(this, setterName, view);
		else
			invokeSetters(this, setterMethod, setterMethod2, view);
		
		// Wiring is repeated on the view's parent, looked up by reflection on the parent's runtime
		// class.
		ViewParent superview = view.getParent();
		if (superview != null) {
			setterMethod = getSetterMethod(superview, camelCaseLayerName, view);
			setterMethod2 = getSetterMethod(superview, camelCaseLayerName2, view);

			if (setterMethod == null && setterMethod2 == null) 
				setInstanceVariable(superview, setterName, view);
			else
				invokeSetters(superview, setterMethod, setterMethod2, view);
		}
	}
	
	boolean canAddButton(MXUIButton b, String name) {
		return true;
	}

	public boolean canAddImageNamed(String layerName, MXUILayerInfo layerInfo) {
		return true;
	}
    
	public Class classForButtonNamed(String name) {
		return MXUIButton.class;
	}

	public Class classForViewNamed(String name) {
		return MXUIView.class;
	}
	
	/**
	 * Drops the last piece and prefixes "on": "flipbook_slider" gives "onFlipbook", looked up with
	 * the slider's runtime class as its parameter; a one-piece name gives just "on".
	 */
	Method createSelectorFromName(String layerName, Object slider) {
		String[] pieces = layerName.split("_"); 
		StringBuffer camelCase = new StringBuffer();
		camelCase.append("on");
		for (int i = 0; i < pieces.length-1; i++) {
			String piece = pieces[i];
			camelCase.append(piece.substring(0, 1).toUpperCase() + piece.substring(1));
		}
		return getSetterMethod(this, camelCase.toString(), slider);
	}
	
	public void defaultButtonAction(View v) {
		System.out.println("default button action for " + ((MXUIButton)v).getLayerInfo().name);
	}
	
	public void factoryDidFinish(MXUIObjectFactory factory) {
		// Requires view to be set; invalidating makes the finished factory output redraw.
		view.invalidate();
	}

	public MXUIMoviePlayerController getMoviePlayer() {
		return moviePlayer;
	}
	
	public void loadView() throws IOException {
		if (mxcsiFile != null) {
			objectFactory = new MXUIObjectFactory(getActivity());
			view = objectFactory.createWithInterfaceNamed(mxcsiFile, this);
			// When the factory reports no online assets, its reference is dropped straight away.
			if (!objectFactory.hasAssetsOnline())
				objectFactory = null;
		}
		if (view == null) {
			// Fallback when the factory gives no view: a fixed 1024x768 MXUIView with the file
			// name centred in 36pt bold text.
			Rect bounds = new Rect(0, 0, 1024, 768);
			view = new MXUIView(getActivity(), bounds); 
			
			TextView text = new TextView(getActivity());
			text.setTypeface(Typeface.create("Helvetica", Typeface.BOLD));
			text.setTextSize(TypedValue.COMPLEX_UNIT_PT, 36);
			text.setText(mxcsiFile);
			text.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1024, 768); 
	   		layoutParams.setMargins(0, 0, 0, 0); 
	   		text.setLayoutParams(layoutParams); 
	   		view.addView(text);
		}
		// Requires the root to be an MXUIView, since mxView() returns null otherwise and this call
		// would throw.
		mxView().loaded();
		objectFactory = null;
	}
	
	public MXUIView mxView() {
		// Calling getView() runs loadView and viewDidLoad on first use; any root that is not an
		// MXUIView yields null.
		if (view == null)
			getView();
		return view instanceof MXUIView ? (MXUIView)view : null;
	}
	
	public void release() {
		// super.release() runs first and needs view still set, because it detaches the view and
		// then clears view and activity.
		super.release();
		defaultButtonClickListener = null;
		mxcsiFile = null;
		moviePlayer = null;
		objectFactory = null;
	}
	
	public void setBackground(Bitmap im) {
		System.out.println("setBackground");
	}
}
