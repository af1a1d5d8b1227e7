/*
 * A view whose content is a stack of CALayer image layers, built from a Rect or from a frame read
 * off a stream, and copyable as a deep tree. insertImage turns a bitmap and its layer info into a
 * layer of the class chosen by classForLayerNamed, then routes it by name suffix to the mask hook,
 * the overlay slot or index 0 of the sublayer list. The copy constructor and copyChild rebuild
 * child views by type and re-insert every bitmap layer through copyLayers, so copied layers pass
 * through the same hooks as loaded ones. findChildrenAtPoint walks the subview tree for hit
 * testing.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mx.selrebex.parser.CALayer;
import com.mx.selrebex.parser.CATiledLayer;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;
import com.mx.selrebex.parser.UIView;
import com.mx.selrebex.utils.MXUIResourceBundle;
import com.mx.selrebex.utils.MXUISettings;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class MXUIView extends UIView implements MXUIObjectProtocol{

	private CALayer overlayLayer;
	public MXUILayerInfo layerInfo;
	
	public MXUIView(Context sc,Rect r){
		super(sc);
		
		setFrame(r);
		
		// The id is the identity hash, so a copy gets an id of its own rather than the source's.
		setId(hashCode());
	}
	
	public MXUIView(MXUIView v) {
		// The copy shares the source's layer info object; copyLayers passes the same reference
		// across.
		this(v.getContext(), v.getFrame());
		
		copyLayers(v, this);
		
		// Each copied child is inserted at its source index, which keeps the child order.
		for(int i = 0; i < v.getChildCount(); i++){
			View view = v.getChildAt(i);
			View child = copyChild(view);
			
			insertSubview(child, i);
		}
	}

	/**
	 * Reads only the four frame floats; layerInfo stays null until setLayerInfo is called.
	 */
	public MXUIView(Context sc, CocoaShopInputStream cps) throws IOException {
		super(sc);
		
		int x = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		int y = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		int w = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		int h = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		
		setFrame(new Rect(x,y,x+w,y+h));
		setBounds(new Rect(x,y,x+w,y+h));
	}
	
	public void addTiledLayer(CATiledLayer layer){
		// Index 0 places the tiled layer ahead of any sublayers already in the list.
		this.layer.insertSublayer(layer,0);
		this.layer.needsLayout();
		
		layer.setNeedsDisplay();
	}
	
	/**
	 * Hook called for each ordinary layer just before it is inserted; it does nothing in this
	 * class.
	 */
	public void addedLayer(CALayer l){
		
	}
	
	/**
	 * Hook choosing the layer class by name; insertImage needs that class to have a public
	 * no-argument constructor.
	 */
	protected Class classForLayerNamed(String layerName){
		return CALayer.class;
	}
	
	/**
	 * Branch order matters: any MXUIView subclass not matched by an earlier branch is copied as a
	 * plain MXUIView, and other view types give null.
	 */
	protected View copyChild(View view){
		View child = null;
		
		if(view instanceof MXUIButton){
			child = new MXUIButton((MXUIButton) view);
		} else if(view instanceof MXUILiveTextView){
			MXUILiveTextView tf = new MXUILiveTextView(getContext(),(MXUILiveTextView) view);
			tf.setFrame(((MXUILiveTextView) view).getFrame());
			
			tf.setText(((MXUILiveTextView) view).getText());
			
			child = tf;
		} else if(view instanceof MXUIView){
			MXUIView v = new MXUIView(getContext(), ((MXUIView) view).getFrame());
			
			copyLayers((MXUIView) view, v);
			
			for(int i = 0; i < ((MXUIView) view).getChildCount(); i++){
				View theView = ((MXUIView) view).getChildAt(i);
				View theChild =  copyChild(theView);
	
				v.insertSubview(theChild, i);
			}
			
			child = v;
		} else if(view instanceof UIImageView){
			// The copy reuses the source's layer info and frame and is handed the same Bitmap
			// object.
			MXUILayerInfo info = ((UIImageView) view).layerInfo;
			
			UIImageView iv = new UIImageView(getContext(), info.frame);
			iv.setLayerInfo(info);
			
			Drawable d = ((UIImageView) view).getDrawable();
			if (d instanceof BitmapDrawable) {
				Bitmap b = ((BitmapDrawable) d).getBitmap();
				iv.setImageBitmap(b);
			}
			
			child = iv;
		}
		
		return child;
	}
	
	
	protected void copyLayers(MXUIView old, MXUIView new_) {
		new_.setLayerInfo(old.getLayerInfo());
		
		// The main layer's own bitmap is re-inserted as a new layer with a fresh info holding a
		// copied frame and the name.
		Drawable oldDrawable = old.layer.getCurrent();
		if (oldDrawable instanceof BitmapDrawable) {
			Bitmap b = ((BitmapDrawable) oldDrawable).getBitmap();
			
			MXUILayerInfo info = new MXUILayerInfo();
			info.frame = new Rect(old.layer.getFrame());
			info.name = old.layer.getName();
			
			new_.insertImage(b, info);
		}
		
		ArrayList l = old.layer.sublayers();
		// Walks backwards because ordinary layers are inserted at index 0; e.g. sublayers A, B, C
		// are inserted as C, B, A and end up as A, B, C again.
		for(int i = l.size()-1; i >= 0 ; i--){
			CALayer layer = (CALayer) l.get(i);
			
			Drawable d = layer.getCurrent();
			if (d instanceof BitmapDrawable) {
				Bitmap b = ((BitmapDrawable) d).getBitmap();
				
				MXUILayerInfo info = new MXUILayerInfo();
				info.frame = new Rect(layer.getFrame());
				info.name = layer.getName();
				
				new_.insertImage(b, info);
			}
		}
	}

	/**
	 * Adds each direct child whose on-screen visible rectangle contains p, then recurses into
	 * MXUIView children whose frame contains p after converting p with convertPoint; a child
	 * appears in the list before its own matches.
	 */
	public ArrayList findChildrenAtPoint(Point p){
		ArrayList mouseViews = new ArrayList();
		
		ArrayList aChildren = subviews();
		
		for (int i = 0; i < aChildren.size(); i++){
			View v = (View) aChildren.get(i);
			Rect cv = new Rect();
			v.getGlobalVisibleRect(cv);
			
			if(cv.contains(p.x, p.y)){
				mouseViews.add(v);
			}
			
			if(v instanceof MXUIView){
				MXUIView childView = (MXUIView) v;
				
				Rect f = childView.getFrame();
				
				if(f.contains(p.x, p.y)){
					Point childPoint = childView.convertPoint(p, this);
					
					ArrayList subviews = childView.findChildrenAtPoint(childPoint);
					if(subviews.size() > 0){
						mouseViews.addAll(subviews);
					}
				}
			}
		}
		
		return mouseViews;
	}

	public Bitmap getImage(String name){
		return MXUIResourceBundle.getSharedMXUIResourceBundle().loadImageNamed(getContext(),name);
	}
	
	public MXUILayerInfo getLayerInfo(){
		return layerInfo;
	}
	
	public CALayer getMaskLayer(){
		return layer.getMask();
	}
	
	public CALayer getOverlayLayer() {
		return overlayLayer;
	}
	
	/**
	 * Any reflection failure is printed and the image is not added; on success the given info is
	 * updated to point at the new layer.
	 */
	public void insertImage(Bitmap image, MXUILayerInfo layerInfo) {
		 Class layerClass;
		try {
			layerClass = classForLayerNamed(layerInfo.name);
			
			 Class[] arglist = new Class[] {};
			 Constructor co = layerClass.getConstructor(arglist);
			 Object[] arguments = new Object[] {};

			 CALayer layer = (CALayer) co.newInstance(arguments);
			 layer.setContents(image);
			 layer.setFrame(layerInfo.frame);
			 layer.setName(layerInfo.name);
			 
			 layerInfo.layer = layer;
			 
			 // layer role is chosen by its name suffix
			 if(layer.getName().endsWith("_mask")){
				 System.out.println("mask: "+layer.getName());
				 
				 // A mask layer keeps only the image's alpha channel and goes to setMaskLayer,
				 // which does nothing in this class.
				 Bitmap alpha = image.extractAlpha();
				 layer.setContents(alpha);
				 
				 setMaskLayer(layer);
			 }else if(layer.getName().endsWith("_overlay")){
				 System.out.println(layer.getName());
				 // Overlays go through setOverlayLayer and addSublayer instead of the index-0
				 // insertion used for ordinary layers.
				 setOverlayLayer(layer);
			 }else{
				 addedLayer(layer);
				 this.layer.insertSublayer(layer,0);
				 this.layer.needsLayout();
			 }

		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (InstantiationException e2) {
			e2.printStackTrace();
		} catch (IllegalAccessException e2) {
			e2.printStackTrace();
		} catch (InvocationTargetException e2) {
			e2.printStackTrace();
		} catch (NoSuchMethodException e2) {
			e2.printStackTrace();
		}
	}
	
	public void loaded(){
		
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	public void release() {
		super.release();
		
		// The overlay is released explicitly before the reference is dropped.
		if(overlayLayer != null){
			overlayLayer.release();
			overlayLayer = null;
		}
		
		layerInfo = null;
	}
	
	/**
	 * Does nothing when the parent is not a ViewGroup, including when the view has no parent.
	 */
	public void removeFromSuperview() {
		ViewParent parent = getParent();
		if(parent instanceof ViewGroup)
			((ViewGroup)parent).removeView(this);
	}
	
	public void setLayerInfo(MXUILayerInfo layerInfo) {
		this.layerInfo = layerInfo;
	}
	
	public void setMaskLayer(CALayer maskLayer){
	}
	
	public void setNeedsDisplay(){
		invalidate();
	}
	
	public void setOverlayLayer(CALayer overlayLayer) {
		this.overlayLayer = overlayLayer;
		this.layer.addSublayer(overlayLayer);
		layer.needsLayout();
	}
	
	/**
	 * Returns null for any parent that is not an MXUIView, such as a plain layout.
	 */
	public MXUIView superview(){
		ViewParent parent = getParent();
		
		if(parent instanceof MXUIView){
			return (MXUIView) parent;
		}else{
			return null;
		}
	}
	
	@Override
	public String toString() {
		// With layer info present this gives the layer name, e.g. MXUIView.header.
		return layerInfo != null ? "MXUIView."+layerInfo.name : super.toString(); 
	}
}
