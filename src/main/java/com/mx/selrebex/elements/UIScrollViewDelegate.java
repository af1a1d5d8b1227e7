package com.mx.selrebex.elements;

/**
 * Receives a scroll view's events; a scroll view is its own delegate.
 */
public interface UIScrollViewDelegate {
}
