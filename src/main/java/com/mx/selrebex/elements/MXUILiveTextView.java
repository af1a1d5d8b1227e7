/*
 * Builds a text label whose font, size, color and alignment come from a per-layer entry in a plist
 * file and whose text comes from a string resource named after the layer. The stream constructor
 * reads the info file name, then setLayerInfo looks up the plist (cached in a static map),
 * resolves the font through a second static dictionary and a static typeface cache, and adds the
 * styled label as a subview. Static fontSizeScale and topMarginOffsetFactor are shared by every
 * instance and shape size and vertical offset. The remaining methods restyle or query the label,
 * and a URL turns the view into a link.
 */
package com.mx.selrebex.elements;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.utils.MXUIUtilities;

import java.io.IOException;
import java.util.HashMap;

public class MXUILiveTextView extends MXUIView implements View.OnClickListener
{
	/**
	 * Font definitions parsed once from the raw resource "livetextfonts", shared by all instances;
	 * each entry maps a font key to a dictionary with "font" and "size" values.
	 */
	private static HashMap liveTextFontInformation;
	/**
	 * Parsed info plists shared by all instances, keyed by file name including ".plist", so each
	 * file is read at most once after a successful load.
	 */
	private static HashMap liveTextInformationFiles;
	/**
	 * Typefaces keyed by the plist "font" name, filled by fontFromDictionary and the only source
	 * that setTypeFace reads from.
	 */
	private static HashMap fonts = new HashMap();

	/**
	 * Multiplier from plist font sizes to sp; 0 means it has not been computed yet.
	 */
	protected static float fontSizeScale = 0;
	/**
	 * Multiplied by the scaled font size to give the label's top margin; at its default of 0 the
	 * margin is 0.
	 */
	protected static float topMarginOffsetFactor = 0;

	protected TextView label;
	protected String informationFilename;
	protected String urlString;
	
	/**
	 * Size in sp actually applied to the label, kept so copies and getFontSize can reuse it.
	 */
	protected float scaledFontSize = 0;
	/**
	 * Only stored and returned here; nothing in this class applies it.
	 */
	private int pressedColor;

	/**
	 * The label fills the whole frame and truncates overflowing text with a trailing ellipsis.
	 */
	public MXUILiveTextView(Context context, Rect frame)
	{
		super(context, frame);

		label = new TextView(getContext());

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(frame.width(), frame.height());
		params.setMargins(0, 0, 0, 0);

		label.setLayoutParams(params);
		label.setEllipsize(TextUtils.TruncateAt.END);
		
		addSubview(label);
	}

	/**
	 * informationFilename is still null here, so setLayerInfo skips the plist branch and the label
	 * styling has to be copied field by field from the source view.
	 */
	public MXUILiveTextView(Context context, MXUILiveTextView liveText)
	{
		this(context, liveText.getFrame());

		setLayerInfo(liveText.getLayerInfo());
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getFrame().width(), getFrame().height());
		RelativeLayout.LayoutParams oldParams = (RelativeLayout.LayoutParams) liveText.label.getLayoutParams();
		
		// Keeps the source label's top margin so the copied text sits at the same vertical offset.
		params.setMargins(0, oldParams.topMargin, 0, 0);

		label.setLayoutParams(params);
		label.setTypeface(liveText.label.getTypeface());
		label.setBackgroundColor(Color.TRANSPARENT);
		label.setTextColor(liveText.label.getCurrentTextColor());
		
		scaledFontSize = liveText.scaledFontSize;
		
		label.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaledFontSize);
		label.setGravity(liveText.label.getGravity());
		label.setEllipsize(liveText.label.getEllipsize());
		
		label.setIncludeFontPadding(false);
	}
	

	public MXUILiveTextView(Context context, CocoaShopInputStream input) throws IOException
	{
		super(context, input);

		// Read after the superclass constructor has consumed its own fields from the stream, so
		// this read order must match the data layout.
		informationFilename = input.readUTF();
		
		// Text views let touches through by default; setUrlString switches this off when a link is
		// set.
		setClicksPassThrough(true);

		if (liveTextFontInformation == null)
		{
			// getIdentifier returns 0 when no such raw resource exists, in which case the font
			// dictionary stays null and setLayerInfo logs the missing file.
			int resid = getResources().getIdentifier("livetextfonts", "raw", context.getPackageName());

			if (resid != 0)
				liveTextFontInformation = MXUIUtilities.dictionaryWithContentsOfFile(getContext().getResources().openRawResource(resid));
		}

		if (liveTextInformationFiles == null)
		{
			liveTextInformationFiles = new HashMap();
		}
		
		// Computed only once, and only when the context is an Activity; otherwise it stays 0 until
		// setFontSizeScale is called.
		if (fontSizeScale == 0)
		{
			if (context instanceof Activity)
			{
				Activity activity = (Activity) context;
				DisplayMetrics displaymetrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				
				// Dividing by scaledDensity cancels the sp-to-pixel scaling, so a plist size of 24
				// with scaledDensity 2 gives 12 sp, which renders as 24 pixels.
				fontSizeScale = 1 / displaymetrics.scaledDensity;
			}
		}
	}
	
	/**
	 * Parses "{r, g, b, a}" or "r,g,b,a" into an ARGB int; e.g. "{255, 0, 0, 128}" becomes
	 * half-transparent red, and any string without exactly four parts gives transparent.
	 */
	private int colorFromString(String string)
	{
		int color = Color.TRANSPARENT;
		
		if (string.startsWith("{") && string.endsWith("}"))
		{
			string = string.substring(1, string.length() - 1);
		}
		
		String[] rgb = string.split(",");
		
		if (rgb.length == 4)
		{
			int r = Integer.parseInt(rgb[0].trim());
			int g = Integer.parseInt(rgb[1].trim());
			int b = Integer.parseInt(rgb[2].trim());
			int a = Integer.parseInt(rgb[3].trim());
			
			color = Color.argb(a, r, g, b);
		}
		
		return color;
	}
	
	/**
	 * Resolves a font dictionary to a Typeface, creating it on first use and caching it by name; a
	 * null dictionary logs and returns the default typeface.
	 */
	private Typeface fontFromDictionary(HashMap font)
	{
		Typeface typeface;
		
		if (font != null)
		{
			String name = (String) font.get("font");
			
			typeface = (Typeface) fonts.get(name);
			
			if (typeface == null)
			{
				// Names starting with a built-in family use Typeface.create, with a "-Bold",
				// "-Italic" or "-BoldItalic" suffix stripped and turned into the style; e.g.
				// "Serif-Bold" becomes family "Serif" in bold.
				if (name.startsWith("Normal") || name.startsWith("Sans") || name.startsWith("Serif") || name.startsWith("Monospace"))
				{
					String family = name;
					int style = Typeface.NORMAL;
					
					if (name.endsWith("-Bold"))
					{
						family = name.substring(0, name.lastIndexOf("-Bold"));
						style = Typeface.BOLD;
					}
					else if (name.endsWith("-Italic"))
					{
						family = name.substring(0, name.lastIndexOf("-Italic"));
						style = Typeface.ITALIC;
					}
					else if (name.endsWith("-BoldItalic"))
					{
						family = name.substring(0, name.lastIndexOf("-BoldItalic"));
						style = Typeface.BOLD_ITALIC;
					}
					
					typeface = Typeface.create(family, style);
				}
				else
				{
					// Other names load from the assets "fonts" folder, trying ".otf" first and
					// falling back to ".ttf" when opening the .otf throws.
					String path = "fonts/" + name + ".otf";
					
					try
					{
						getContext().getAssets().open(path).close();
					}
					catch (IOException e)
					{
						path = "fonts/" + name + ".ttf";
					}
					
					typeface = Typeface.createFromAsset(getContext().getAssets(), path);
				}
				
				// Cached even when created from a built-in family, so later lookups and
				// setTypeFace find it.
				fonts.put(name, typeface);
			}
		}
		else
		{
			System.err.println("Missing font reference");
			typeface = Typeface.DEFAULT;
		}

		return typeface;
	}

	public static float getFontSizeScale()
	{
		return fontSizeScale;
	}
	
	public static float getTopMarginOffsetFactor()
	{
		return topMarginOffsetFactor;
	}
	
	/**
	 * Unknown, missing or non-string values fall back to centered; matching ignores case.
	 */
	private int horizontalAlignmentFromString(Object object)
	{
		int gravity = Gravity.CENTER_HORIZONTAL;
		
		if (object instanceof String)
		{
			if ("Center".equalsIgnoreCase((String) object))
			{
				gravity = Gravity.CENTER_HORIZONTAL;
			}
			else if ("Left".equalsIgnoreCase((String) object))
			{
				gravity = Gravity.LEFT;
			}
			else if ("Right".equalsIgnoreCase((String) object))
			{
				gravity = Gravity.RIGHT;
			}
		}
		
		return gravity;
	}

	public static void setFontSizeScale(float fontSizeScale)
	{
		MXUILiveTextView.fontSizeScale = fontSizeScale;
	}
	
	public static void setTopMarginOffsetFactor(float topMarginOffsetFactor)
	{
		MXUILiveTextView.topMarginOffsetFactor = topMarginOffsetFactor;
	}
	
	private int verticalAlignmentFromString(Object object)
	{
		int gravity = Gravity.CENTER_VERTICAL;
		
		if (object instanceof String)
		{
			if ("Center".equalsIgnoreCase((String) object))
			{
				gravity = Gravity.CENTER_VERTICAL;
			}
			else if ("Bottom".equalsIgnoreCase((String) object))
			{
				gravity = Gravity.BOTTOM;
			}
			else if ("Top".equalsIgnoreCase((String) object))
			{
				gravity = Gravity.TOP;
			}
		}
		
		return gravity;		
	}

	public float getFontSize()
	{
		return scaledFontSize;
	}

	public TextView getLabel()
	{
		return label;
	}

	public int getPressedColor()
	{
		return pressedColor;
	}
	
	public String getText()
	{
		return label.getText().toString();
	}

	public int getTextColor()
	{
		return label.getCurrentTextColor();
	}

	/**
	 * Measures with the label's own paint, so the result follows its current typeface and text
	 * size.
	 */
	public float getTextWidth(String text)
	{
		Paint p = label.getPaint();

		return p.measureText(text);
	}

	public Typeface getTypeFace()
	{
		return label.getTypeface();
	}

	public String getUrlString()
	{
		return urlString;
	}

	/**
	 * Opens the stored URL with a generic view intent, letting the system choose the handler.
	 */
	@Override
	public void onClick(View v)
	{
		if (urlString != null)
		{
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlString));

			getContext().startActivity(intent);
		}
	}

	@Override
	public void release()
	{
		informationFilename = null;
		label = null;
		urlString = null;
		
		super.release();
	}

	public void setEllipsize(boolean ellipsize)
	{
		// Turning ellipsizing off also makes overflowing text scrollable inside the label.
		label.setEllipsize((ellipsize) ? TextUtils.TruncateAt.END : null);

		if (!ellipsize)
		{
			label.setMovementMethod(new ScrollingMovementMethod());
		}
	}

	public void setFadeEdge(boolean fadeEdge)
	{
		// A marquee ellipsis only fades the edge when the text is on a single line with horizontal
		// fading enabled.
		label.setEllipsize((fadeEdge) ? TextUtils.TruncateAt.MARQUEE : null);

		if (!fadeEdge)
		{
			label.setMovementMethod(new ScrollingMovementMethod());
		}
		else
		{
			label.setSingleLine();
			label.setHorizontalFadingEdgeEnabled(true);
		}
	}

	@Override
	public void setGravity(int gravity)
	{
		label.setGravity(gravity);
	}
	
	/**
	 * After the base layer info is stored, rebuilds the label from the plist entry named after the
	 * layer; each missing file, entry, font or color is logged and replaced with a default so the
	 * label is still added.
	 */
	@Override
	public void setLayerInfo(MXUILayerInfo info)
	{
		super.setLayerInfo(info);

		if (informationFilename != null)
		{
			label = new TextView(getContext());
			
			String filename = informationFilename + ".plist";

			// A file that fails to load is not cached, so it is retried by the next view that asks
			// for it.
			HashMap information = (HashMap) liveTextInformationFiles.get(filename);

			if (information == null)
			{
				information = MXUIUtilities.dictionaryWithContentsOfFile(getContext(), filename);
				
				if (information != null)
				{
					liveTextInformationFiles.put(filename, information);
				}
			}

			if (information != null)
			{
				// Each plist holds one dictionary per layer, keyed by the layer name.
				HashMap layerInformation = (HashMap) information.get(layerInfo.name);

				if (layerInformation != null)
				{
					Typeface typeface = null;

					String fontName = (String) layerInformation.get("Font");
					
					if (fontName == null || fontName.length() == 0)
					{
						System.err.println("Missing font reference for " + layerInfo.name);
					}
					else if (liveTextFontInformation != null)
					{
						HashMap fontInformation = (HashMap) liveTextFontInformation.get(fontName);
						
						if (fontInformation != null)
						{
							typeface = fontFromDictionary(fontInformation);
							
							// The plist size is a string; with size "24" and fontSizeScale 0.5 the
							// label gets 12 sp.
							scaledFontSize = Float.parseFloat((String) fontInformation.get("size")) * fontSizeScale;
							
							label.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaledFontSize);
						}
						else
						{
							System.err.println("Missing font definition for " + fontName);
						}
					}
					else
					{
						System.err.println("Missing LiveTextFonts.plist file");
					}
					
					// Used when the font key is empty, the font dictionary is missing or the key
					// has no definition.
					if (typeface == null)
					{
						typeface = Typeface.create("Helvetica", Typeface.BOLD);
					}
					
					label.setTypeface(typeface);
					label.setBackgroundColor(Color.TRANSPARENT);
					
					String colorString = (String) layerInformation.get("RGBA");

					if (colorString == null || colorString.length() == 0)
					{
						System.err.println("Missing Live Text color for " + layerInfo.name);
						// Red makes a missing color visible on screen.
						label.setTextColor(Color.RED);
					}
					else
					{
						label.setTextColor(colorFromString(colorString));
					}
					
					// Horizontal and vertical gravity are combined, so "Left" with "Top" gives
					// LEFT|TOP, and missing values center on that axis.
					label.setGravity(horizontalAlignmentFromString(layerInformation.get("Alignment")) | verticalAlignmentFromString(layerInformation.get("VAlignment")));
				}
				else
				{
					System.err.println("Missing Live Text information for " + layerInfo.name);
				}
			}
			else
			{
				System.err.println("Missing Live Text information file " + filename);
			}

			label.setIncludeFontPadding(false);

			// The layer name doubles as the string resource name and as the fallback text
			String string = null;
			int resid = getResources().getIdentifier(layerInfo.name, "string", getContext().getPackageName());

			if (resid != 0)
			{
				try
				{
					string = getResources().getString(resid);
				}
				catch (Resources.NotFoundException e)
				{
				}

			}

			if (string == null)
			{
				string = layerInfo.name;
				System.out.println("Live Text string for :" + layerInfo.name + " is missing.");
			}

			label.setEllipsize(TextUtils.TruncateAt.END);
			label.setText(string);
			
			// Offset scales with the font; e.g. 12 sp times a factor of 0.25 rounds to a 3 pixel
			// top margin.
			int topMargin = Math.round(scaledFontSize * topMarginOffsetFactor);
			
			// Sized from the new layer frame rather than from the frame the view was built with.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(info.frame.width(), info.frame.height());
			params.setMargins(0, topMargin, 0, 0);

			label.setLayoutParams(params);
			
			addSubview(label);
		}
	}

	public void setMarquee(boolean marquee)
	{
		label.setEllipsize((marquee) ? TextUtils.TruncateAt.MARQUEE : null);

		if (!marquee)
		{
			label.setMovementMethod(new ScrollingMovementMethod());
		}
		else
		{
			// -1 repeats the marquee forever, and the label must be selected for the marquee to
			// run.
			label.setMarqueeRepeatLimit(-1);
			label.setSelected(true);
		}
	}

	public void setMaxLines(int maxlines)
	{
		label.setMaxLines(maxlines);

		// A limit of one line also forces single-line mode so the text does not wrap.
		if (maxlines == 1)
		{
			label.setSingleLine();
		}
	}

	public void setPressedColor(int value)
	{
		pressedColor = value;
	}

	public void setText(CharSequence text)
	{
		if (label != null)
		{
			label.setText(text);
		}
	}

	public void setTextColor(int value)
	{
		label.setTextColor(value);
	}

	public void setTypeFace(String fontName)
	{
		// Only typefaces already cached by fontFromDictionary can be found by name.
		label.setTypeface((Typeface) fonts.get(fontName));
	}

	public void setUrlString(String value)
	{
		urlString = value;
		// With a URL the view takes clicks itself; without one, clicks pass through and the
		// listener is removed.
		setClicksPassThrough(urlString == null);

		if (urlString != null)
		{
			setOnClickListener(this);
		}
		else
		{
			setOnClickListener(null);
		}
	}
	
	public void startMarquee()
	{
		// Toggling the selection off and on restarts the marquee from the start.
		label.setSelected(false);
		label.setSelected(true);
	}
}
