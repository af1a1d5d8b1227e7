/*
 * Contract for parsed layout elements: read or replace layer info, and drop held references.
 */
package com.mx.selrebex.elements;

import com.mx.selrebex.parser.MXUILayerInfo;

public interface MXUIObjectProtocol
{
	public MXUILayerInfo getLayerInfo();
	public void release();
	public void setLayerInfo(MXUILayerInfo value);
}
