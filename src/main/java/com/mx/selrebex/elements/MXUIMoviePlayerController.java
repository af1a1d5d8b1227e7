/*
 * Reads a video element's frame and file name from the layout stream and shows a black UIView in
 * that frame. The frame values are divided by the shared scale factor and truncated to ints; the
 * file name is only printed. Layer info stays null until setLayerInfo is called.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Rect;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIView;
import com.mx.selrebex.utils.MXUISettings;

import java.io.IOException;

public class MXUIMoviePlayerController implements MXUIObjectProtocol
{
	public MXUILayerInfo layerInfo;

	public UIView view;

	public MXUIMoviePlayerController(Context context, CocoaShopInputStream input) throws IOException
	{
		// E.g. 300.0 with a scale factor of 2 gives 150; fractions are dropped.
		int x = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int y = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int w = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int h = (int) (input.readFloat() / MXUISettings.scaleFactor);

		Rect frame = new Rect(x, y, x + w, y + h);

		String filename = input.readUTF();

		view = new UIView(context, frame);
		view.setBackgroundColor(android.graphics.Color.BLACK);

		System.out.println("Video: " + filename);
	}

	@Override
	public MXUILayerInfo getLayerInfo()
	{
		return layerInfo;
	}

	@Override
	public void release()
	{
		view = null;
		layerInfo = null;
	}

	@Override
	public void setLayerInfo(MXUILayerInfo layerInfo)
	{
		this.layerInfo = layerInfo;
	}

	public void stop()
	{
	}
}
