/*
 * Interaction modes of the zoom view: idle, drag, pinch zoom, fling and animated zoom.
 */
package HelperClass;

enum ZoomState 
{ 
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM;
};
